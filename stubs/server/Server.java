// Stand-in for the Minecraft server that loads the mod: starts it as the server does, then runs each typed
// command for one player in a flat world. Arguments: the player's permission level and dimension.
package server;

import atlas.serverutils.serverutils;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class Server {

    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        Map<String, ICommand> commands = new HashMap<String, ICommand>();
        serverutils mod = new serverutils();
        mod.preInit(new FMLPreInitializationEvent(new File("config/server-utils.cfg")));
        mod.init(new FMLInitializationEvent());
        mod.postinit(new FMLPostInitializationEvent());
        mod.serverLoad(new FMLServerStartingEvent(commands));

        EntityPlayerMP player = new EntityPlayerMP("Player", Integer.parseInt(args[0]), Integer.parseInt(args[1]), new World(64));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().replaceFirst("^/", "").split(" +");
            ICommand command = commands.get(words[0]);
            if (words[0].equals("reload")) {
                FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(serverutils.modid));
            } else if (command == null) {
                System.out.println("Unknown command: " + words[0]);
            } else if (command.func_71519_b(player)) {
                command.func_71515_b(player, Arrays.copyOfRange(words, 1, words.length));
            }
        }
        // Ends the cool-down timer too
        System.exit(0);
    }
}
