// Stand-in for Minecraft's server-side player: a name, a permission level, a dimension and a position.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class EntityPlayerMP implements ICommandSender {

    private final String name;
    private final int permissionLevel;
    private final World world;
    // Dimension
    public int field_71093_bK;
    // Position x, y, z
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;

    public EntityPlayerMP(String name, int permissionLevel, int dimension, World world) {
        this.name = name;
        this.permissionLevel = permissionLevel;
        this.field_71093_bK = dimension;
        this.world = world;
    }

    @Override
    public boolean func_70003_b(int level, String command) {
        return permissionLevel >= level;
    }

    // Chat to the player is printed, one line each
    @Override
    public void func_145747_a(ChatComponentText message) {
        System.out.println(message.func_150261_e());
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    @Override
    public World func_130014_f_() {
        return world;
    }

    public String getDisplayName() {
        return name;
    }

    // Moves the player
    public void func_70634_a(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }
}
