// Stand-in for Minecraft's command base class: only the members this mod calls.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;

public abstract class CommandBase implements ICommand {

    // Required permission level
    public abstract int func_82362_a();

    // The sender as a player
    public static EntityPlayerMP func_71521_c(ICommandSender sender) {
        // A sender that is not a player throws ClassCastException, not Minecraft's
        // PlayerNotFoundException.
        return (EntityPlayerMP) sender;
    }
}
