package atlas.serverutils.commands;

import atlas.serverutils.handlers.ConfigHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

/**
 * Teleports the player to a random X and Z, both non-negative. Only one instance is registered, so
 * the cooldown field is shared by every player.
 */
public class rtp  extends CommandBase {

    //Setting up the array for command calling
    private final List aliases = new ArrayList();
    private final List auto = new ArrayList();

    Timer timer = new Timer();
    /**
     * Seconds left before anyone can use /rtp again. It is counted down once a second on the
     * timer's own thread.
     */
    int cooldown = 0;

    public rtp() {
        // Adding any command aliases to the command list
        auto.add("randomtp");
        aliases.add("randomtp");
        aliases.add("randomteleport");
        aliases.add("rtp");
    }


    @Override
    public int func_82362_a() {
        return ConfigHandler.permlvl;
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    // Cooldown Logic
    public void cooldown() {
        // Each call schedules a new task on the same timer, with the first tick 1 s after the
        // call. With a cooldown of 30 the task ends about 30 s later; with 0 it cancels on its
        // first tick.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if(cooldown > 0){
                    cooldown--;
                }
                // stop this task once the cool down is over so tasks don't pile up
                if(cooldown <= 0){
                    cancel();
                }
            }
        },1000, 1000);
    }

    // Command id
    @Override
    public String func_71517_b() {
        return "/rtp";
    }

    // Command usage
    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/rtp";
    }

    // Command aliases
    @Override
    public List func_71514_a() {
        return aliases;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Resolved before the permission check, so a non-player sender is rejected before any
        // message below.
        EntityPlayerMP player = func_71521_c(sender);
        // checks if the player has the required perm level to use the command
        if(!sender.func_70003_b(func_82362_a(), func_71517_b())) {
            sender.func_145747_a(new ChatComponentText("Â§4Â§l----Access Denied----"));
            sender.func_145747_a(new ChatComponentText("Command: " + func_71517_b()));
            sender.func_145747_a(new ChatComponentText("Required Permission Level: " + func_82362_a()));
            sender.func_145747_a(new ChatComponentText("Access denied for: " + sender.func_70005_c_()));
            sender.func_145747_a(new ChatComponentText("Â§4Â§l--------------------"));
            // checks if command is on cooldown
        } else if(cooldown <= 0) {
            // checks if the player that ran the command is in a black listed dimension
            if(player.field_71093_bK != ConfigHandler.blackListedDim) {
                // gets the world for the command
                final World world = sender.func_130014_f_();
                //generates a random x and a random z coordinate
                final double X = (Math.random() * 10000) + (Math.random() * 1000) + (Math.random() * 100) + (Math.random() * 10);
                // Each sum of four terms lies in [0, 11110), so the truncated coordinate runs from
                // 0 to 11109. For example, all four randoms at 0.5 give 5555.5, which becomes
                // 5555.
                final double Z = (Math.random() * 10000) + (Math.random() * 1000) + (Math.random() * 100) + (Math.random() * 10);
                // converts the before double to integers for teleport use
                final int intValueX = (int)X;
                final int intValueZ = (int)Z;
                // sets cool down to the set value from the config
                cooldown = ConfigHandler.cooldown;
                // Only a successful teleport starts the cooldown; refused or blacklisted attempts
                // leave it untouched.
                cooldown(); // starts a timer and reduces cool down by 1 every second
                // teleports the player
                player.func_70634_a(intValueX, world.func_72825_h(intValueX, intValueZ), intValueZ);
                // Displays results in chat
                player.func_145747_a(new ChatComponentText("----Result----"));
                player.func_145747_a(new ChatComponentText("Teleported " + player.getDisplayName() + " to "));
                player.func_145747_a(new ChatComponentText("X: " + intValueX));
                // The height lookup is run again here rather than reusing the value from the
                // teleport call.
                player.func_145747_a(new ChatComponentText("Y: " + world.func_72825_h(intValueX, intValueZ)));
                player.func_145747_a(new ChatComponentText("Z: " + intValueZ));
                player.func_145747_a(new ChatComponentText("-------------"));
            } else {
                // Only the single dimension ID in Black-Listed-Dimension is refused; every other
                // dimension is allowed.
                sender.func_145747_a(new ChatComponentText("RTP is not allowed in this dimension!"));
            }
        } else { // IF COOL DOWN IS GREATER THAN 0 DISPLAYS REMAINING COOL DOWN TIME
            sender.func_145747_a(new ChatComponentText("ï¿½4ï¿½l----Cool Down----"));
            sender.func_145747_a(new ChatComponentText("Remaining: "+ cooldown + " Seconds"));
            sender.func_145747_a(new ChatComponentText("ï¿½4ï¿½l----------------"));
        }
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    // auto complete command checks
    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        return auto;
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }
}
