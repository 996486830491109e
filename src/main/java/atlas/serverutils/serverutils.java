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
    public static final Logger loggerA = LogManager.getLogger("Server Utils");
    public static final Logger loggerB = LogManager.getLogger("Config Manager");
    public static final Logger loggerC = LogManager.getLogger("Registry");

    public serverutils() {
        loggerA.info("Gaining Sentience!");
    }

    @EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        FMLCommonHandler.instance().bus().register(new ConfigHandler());
        ConfigHandler.init(event.getSuggestedConfigurationFile());
    }

    @EventHandler
    public void init(FMLInitializationEvent event) {
    }

    @EventHandler
    public void postinit(FMLPostInitializationEvent event) {
    }

    @EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        try {
            // Server side command registry
            loggerC.info("Registering Commands...");
            event.registerServerCommand(new links());
            loggerC.info("Successfully Registered links Command");
            event.registerServerCommand(new rtp());
            loggerC.info("Successfully Registered rtp Command");
            event.registerServerCommand(new dim());
            loggerC.info("Successfully Registered dim Command");
        } catch(Exception e) {
            loggerC.info("Failed to register Commands!");
        }
    }
}
