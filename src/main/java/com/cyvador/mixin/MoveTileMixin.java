/*
 * Adds a type-effectiveness label, such as 2x or ½x, to each move tile of the battle
 * move-selection screen. After the tile's render method returns, the injected code takes the first
 * adjacent opponent's species types and asks TypeChart for the multiplier of the move's type
 * against them. formatMult and colorFor turn that multiplier into the text and its color.
 */
package com.cyvador.mixin;

import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.battles.InBattleMove;
import com.cobblemon.mod.common.battles.Targetable;
import com.cobblemon.mod.common.client.battle.ActiveClientBattlePokemon;
import com.cobblemon.mod.common.client.battle.ClientBattlePokemon;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection;
import com.cobblemon.mod.common.pokemon.Species;
import com.cyvador.TypeChart;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection$MoveTile", remap = false)
public class MoveTileMixin {

    @Shadow private BattleMoveSelection moveSelection;
    @Shadow private float x;
    @Shadow private float y;
    @Shadow private MoveTemplate moveTemplate;
    @Shadow private InBattleMove move;

    @Inject(method = "render", at = @At("RETURN"), remap = false)
    private void renderMultiplier(GuiGraphics graphics, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Tiles without a template and disabled moves get no label.
        if (moveTemplate == null || move.getDisabled()) return;

        List<Targetable> opponents = moveSelection.getRequest().getActivePokemon().getAdjacentOpponents();
        if (opponents.isEmpty()) return;

        // Only the first adjacent opponent is checked, so with several opponents the label
        // reflects that one alone.
        Targetable target = opponents.get(0);
        // Any missing piece of the opponent's data skips the label rather than showing a guessed
        // multiplier.
        if (!(target instanceof ActiveClientBattlePokemon opp)) return;

        ClientBattlePokemon bp = opp.getBattlePokemon();
        if (bp == null) return;

        Species sp = bp.getSpecies();
        if (sp == null) return;

        ElementalType primary = sp.getPrimaryType();
        if (primary == null) return;

        float mult = TypeChart.calculate(moveTemplate.getElementalType().getName(), primary, sp.getSecondaryType());

        String label = formatMult(mult);
        int color = colorFor(mult);
        Font font = Minecraft.m_91087_().f_91062_;
        int tx = (int)(x + 46) - font.m_92895_(label);

        // The label sits 14 below the tile's y.
        graphics.m_280056_(font, label, tx, (int)(y + 14), color, false);
    }

    /**
     * Exact float comparison works because chart values 0, 0.5, 1 and 2 and their products are
     * exact in binary; the possible results are 0, 0.25, 0.5, 1, 2 and 4, with 1 taken by the
     * fallback.
     */
    private static String formatMult(float mult) {
        if (mult == 0f) return "0x";
        if (mult == 0.25f) return "\u00BCx";
        if (mult == 0.5f) return "\u00BDx";
        if (mult == 2.0f) return "2x";
        if (mult == 4.0f) return "4x";
        return "1x";
    }

    /**
     * Uses the same buckets as formatMult and returns an RGB value; neutral falls through to the
     * last one.
     */
    private static int colorFor(float mult) {
        if (mult == 0f) return 0xFF5555;
        if (mult == 0.25f) return 0xFF6600;
        if (mult == 0.5f) return 0xFFAA00;
        if (mult == 2.0f) return 0xAAFF00;
        if (mult == 4.0f) return 0x55FF55;
        return 0xAAAAAA;
    }
}
