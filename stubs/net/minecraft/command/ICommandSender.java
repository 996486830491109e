// Stand-in for Minecraft's command sender: only the members this mod calls.
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public interface ICommandSender {

    // May the sender use a command of this permission level
    boolean func_70003_b(int level, String command);

    // Sends a chat line to the sender
    void func_145747_a(ChatComponentText message);

    // Sender name
    String func_70005_c_();

    // Sender world
    World func_130014_f_();
}
