// Stand-in for Minecraft's command interface: only the members this mod implements.
package net.minecraft.command;

import java.util.List;

public interface ICommand extends Comparable {

    // Command name
    String func_71517_b();

    // Command usage
    String func_71518_a(ICommandSender sender);

    // Command aliases
    List func_71514_a();

    // Runs the command
    void func_71515_b(ICommandSender sender, String[] args);

    // May the sender use the command
    boolean func_71519_b(ICommandSender sender);

    // Tab completion
    List func_71516_a(ICommandSender sender, String[] args);

    // Is the argument at index a user name
    boolean func_82358_a(String[] args, int index);
}
