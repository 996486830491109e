// Stand-in for Minecraft's world: a flat world of a given ground height.
package net.minecraft.world;

public class World {

    private final int groundHeight;

    public World(int groundHeight) {
        this.groundHeight = groundHeight;
    }

    // Height of the top block at x, z
    public int func_72825_h(int x, int z) {
        return groundHeight;
    }
}
