// Stand-in for Forge's mod annotation.
package cpw.mods.fml.common;

public @interface Mod {

    String modid();

    String name();

    String version();

    // Marks the methods the host calls at start-up
    @interface EventHandler {
    }
}
