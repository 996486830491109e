/*
 * Entry point of the mod: during pre-initialisation it registers a ConfigHandler on the event bus
 * and loads the suggested config file, and when a server starts it registers the three commands.
 * The init and post-init handlers do nothing.
 */
package atlas.serverutils;

import atlas.serverutils.commands.dim;
import atlas.serverutils.commands.links;
import atlas.serverutils.commands.rtp;
import atlas.serverutils.handlers.ConfigHandler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = serverutils.modid, name = "Example Server Utilities", version = "1.1")
public class serverutils {

    // Setting up Loggers to output stuff
    public static final String modid = "server-utils";
    public static final Logger logger = LogManager.getLogger("Server Utils");
    public static final Logger configLogger = LogManager.getLogger("Config Manager");
    public static final Logger registryLogger = LogManager.getLogger("Registry");

    public serverutils() {
        logger.info("Gaining Sentience!");
    }

    @EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Registered before init so config-changed events reach loadConfiguration; the static
        // fields are loaded here, before any command object exists.
        FMLCommonHandler.instance().bus().register(new ConfigHandler());
        ConfigHandler.init(event.getSuggestedConfigurationFile());
    }

    @EventHandler
    public void init(FMLInitializationEvent event) {
    }

    @EventHandler
    public void postinit(FMLPostInitializationEvent event) {
    }

    /**
     * Each server start creates new command objects, so per-instance state such as the rtp
     * cooldown begins at zero.
     */
    @EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        // If one registration throws, the later ones are skipped and only a single failure line is
        // logged.
        try {
            // Server side command registry
            registryLogger.info("Registering Commands...");
            event.registerServerCommand(new links());
            registryLogger.info("Successfully Registered links Command");
            event.registerServerCommand(new rtp());
            registryLogger.info("Successfully Registered rtp Command");
            event.registerServerCommand(new dim());
            registryLogger.info("Successfully Registered dim Command");
        } catch(Exception e) {
            registryLogger.info("Failed to register Commands!");
        }
    }
}
