/*
 * Adds a chat command, also reachable as dimension, dim and whereami, that tells the caller which
 * dimension their player is in. When run, it first checks the sender against the permission level
 * from ConfigHandler and the command name, printing an access-denied block on failure; otherwise
 * it resolves the sender to a player and reports that player's dimension number.
 */
package atlas.serverutils.commands;

import atlas.serverutils.handlers.ConfigHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

public class dim extends CommandBase {

    // Setting up the array for command calling
    private final List aliases = new ArrayList();
    /**
     * Single completion entry, returned by func_71516_a whatever arguments are typed.
     */
    private final List auto = new ArrayList();

    // Adding any command aliases to the command list
    public dim() {
        auto.add("dimension");
        aliases.add("dimension");
        aliases.add("dim");
        aliases.add("whereami");
    }

    @Override
    public int func_82362_a() {
        // Read on every call, so a reload through ConfigHandler changes the required level without
        // re-registering the command.
        return ConfigHandler.permlvl;
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "/dimension";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/dimension";
    }

    @Override
    public List func_71514_a() {
        return aliases;
    }

    // Command Logic
    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if(!sender.func_70003_b(func_82362_a(), func_71517_b())) {
            sender.func_145747_a(new ChatComponentText("Â§4Â§l----Access Denied----"));
            sender.func_145747_a(new ChatComponentText("Command: " + func_71517_b()));
            sender.func_145747_a(new ChatComponentText("Required Permission Level: " + func_82362_a()));
            sender.func_145747_a(new ChatComponentText("Access denied for: " + sender.func_70005_c_()));
            sender.func_145747_a(new ChatComponentText("Â§4Â§l--------------------"));
        } else {
            // Only reached after the permission check passes; the sender is turned into a player
            // so its dimension field can be read.
            EntityPlayerMP player = func_71521_c(sender);
            sender.func_145747_a(new ChatComponentText("You're in dimension: " + player.field_71093_bK));
        }
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // Allows every sender here; the real gate is the level check inside func_71515_b.
        return true;
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        return auto;
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }
}
