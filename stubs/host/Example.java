// Example doing the host's part (Forge, Mixin's launcher, Cobblemon); also this process's Mixin service.
// Arguments: OPPONENT_TYPES|none [MOVE_TYPE|!MOVE_TYPE]..., types as primary[/secondary], ! = disabled.
package host;

import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.battles.*;
import com.cobblemon.mod.common.client.battle.*;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection;
import com.cobblemon.mod.common.pokemon.Species;
import com.cyvador.CyvaDor;

import java.io.*;
import java.lang.invoke.MethodHandles;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.fml.common.Mod;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Example extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final String MOVE_TILE = "com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection$MoveTile";

    private static IConsumer<Phase> phaseSetter;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    private record Key(String name) implements IPropertyKey {
    }

    public static void main(String[] args) throws Exception {
        // Forge's part: mods.toml must declare the @Mod id of the class it creates.
        String modId = CyvaDor.class.getAnnotation(Mod.class).value();
        // This is only a substring search for the exact modId line, whereas Forge parses mods.toml
        // as TOML. Spacing or quoting that Forge accepts can therefore fail here.
        if (!new String(read("META-INF/mods.toml"), StandardCharsets.UTF_8).contains("modId = \"" + modId + "\"")) {
            throw new IllegalStateException("mods.toml declares no mod " + modId + ", the @Mod id of CyvaDor");
        }
        // The mod class is constructed directly, whereas Forge finds @Mod classes by scanning the
        // mod files.
        new CyvaDor();
        System.out.println("mod " + modId + " loaded");

        if (phaseSetter == null) { // Mixin's part, once: wire() sets phaseSetter during init
            MixinBootstrap.init();
            Mixins.addConfiguration("cyvador.mixins.json");
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            phaseSetter.accept(Phase.DEFAULT);
            // Only MoveTile is run through the transformer and defined beside BattleMoveSelection,
            // whereas under a launcher Mixin transforms each class as it loads.
            byte[] bytes = ((Example) MixinService.getService()).getInternal(IMixinTransformerFactory.class)
                .createTransformer().transformClassBytes(MOVE_TILE, MOVE_TILE, read(MOVE_TILE.replace('.', '/') + ".class"));
            MethodHandles.privateLookupIn(BattleMoveSelection.class, MethodHandles.lookup()).defineClass(bytes);
        }

        List<Targetable> opponents = new ArrayList<>();
        if (!args[0].equals("none")) {
            String[] types = args[0].split("/");
            Species species = new Species(new ElementalType(types[0]), types.length > 1 ? new ElementalType(types[1]) : null);
            opponents.add(new ActiveClientBattlePokemon(new ClientBattlePokemon(species), List.of()));
        }
        BattleMoveSelection selection = new BattleMoveSelection(new SingleActionRequest(new ActiveClientBattlePokemon(null, opponents)));
        for (int i = 1; i < args.length; i++) {
            boolean disabled = args[i].startsWith("!");
            String type = args[i].substring(disabled ? 1 : 0);
            System.out.println("move " + type + (disabled ? " (disabled)" : ""));
            new BattleMoveSelection.MoveTile(selection, new InBattleMove(disabled), 12 + (i - 1) % 2 * 94, 20 + (i - 1) / 2 * 26,
                new MoveTemplate(new ElementalType(type))).render(new GuiGraphics(), 0, 0, 0f);
        }
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = Example.class.getClassLoader().getResourceAsStream(resource)) {
            return in.readAllBytes();
        }
    }

    @Override public String getName() { return "CyvaDor example"; }
    @Override public boolean isValid() { return true; }
    /**
     * These providers, the class tracker and the audit trail return null here, whereas a
     * launcher's Mixin service supplies them.
     */
    @Override public IClassProvider getClassProvider() { return null; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return Example.class.getClassLoader().getResourceAsStream(name); }
    @Override protected ILogger createLogger(String name) { return new LoggerAdapterJava(name); }

    @Override @SuppressWarnings("deprecation")
    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) { phaseSetter = phaseConsumer; }

    @Override public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
    /**
     * runTransformers is ignored, so the bytes come straight from the classpath with no other
     * transformer applied.
     */
    @Override public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(read(name.replace('.', '/') + ".class")).accept(node, readerFlags);
        return node;
    }

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
