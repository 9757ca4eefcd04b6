// Stand-in for Cobblemon's move selection screen and its MoveTile, which the mixin targets.
package com.cobblemon.mod.common.client.gui.battle.subscreen;

import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.battles.InBattleMove;
import com.cobblemon.mod.common.client.battle.SingleActionRequest;

import net.minecraft.client.gui.GuiGraphics;

public record BattleMoveSelection(SingleActionRequest request) {
    public SingleActionRequest getRequest() { return request; }

    public record MoveTile(BattleMoveSelection moveSelection, InBattleMove move, float x, float y, MoveTemplate moveTemplate) {
        /** The tile's own drawing is the host's; the mixin draws its label after it. */
        public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        }
    }
}
