/*
 * Loads the mod's settings from a Forge configuration file into public static fields that the
 * commands read each time they run. init creates the Configuration once and loads it;
 * loadConfiguration reads every value, adding defaults for missing entries, and saves the file
 * when anything changed. An instance registered on the event bus reloads the same fields when a
 * config-changed event names this mod, so the commands see new values without being rebuilt.
 */
package atlas.serverutils.handlers;

import atlas.serverutils.serverutils;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConfigHandler {

    // Configuration instance
    public static Configuration configuration;

    // Config Variables
    public static String discord;
    public static String site;
    public static String store;
    public static String reddit;
    public static String YouTube;
    public static String Twitch;
    public static String extra1;
    public static String extra1d;
    public static boolean discordB;
    public static boolean siteB;
    public static boolean storeB;
    public static boolean redditB;
    public static boolean youtubeB;
    public static boolean twitchB;
    public static boolean extra1B;
    public static boolean extra1dB;
    public static int permlvl;
    public static int cooldown;
    public static int blackListedDim;

    public static final Logger configLogger = LogManager.getLogger("Config Manager");


    public static void init(File configFile) {
        // Later calls are ignored once a Configuration exists, so only the first file passed in is
        // used.
        if(configuration == null) {
            configuration = new Configuration(configFile);
            loadConfiguration();
        }
    }

    // Loads the config
    public static void loadConfiguration() {
        // Reads the file from disk before any getter, so values edited in the file replace the
        // defaults below.
        configuration.load();

        // Logic for loading the config
        // Gets data to display when running /links
        discord = configuration.getString("Discord", "general", "https://discordapp.com/invite/example", "Put your server's discord invite link here");
        site = configuration.getString("Website", "general", "https://network.example/", "Put your server's website link here");
        store = configuration.getString("Store", "general", "https://store.network.example/", "Put your server's store link here");
        reddit = configuration.getString("Reddit", "general", "https://www.reddit.com/r/ExampleNetwork/", "Put your server's subreddit link here");
        Twitch = configuration.getString("Twitch", "general", "https://www.twitch.tv/examplenetwork", "Put your server's Twtich Channel link here");
        YouTube = configuration.getString("YouTube", "general", "http://bit.ly/examplenetworkyoutube", "Put your server's YouTube channel link here");
        extra1 = configuration.getString("Custom-Link-Name", "general", "Example Hosting", "Put the name of a custom link here");
        extra1d = configuration.getString("Custom-Link", "general", "https://hosting.example/", "Put the custom link here");
        // Gets user input of what links to display when running /links
        discordB = configuration.getBoolean("Discord-Link", "general", true, "Setting this to false will disable the discord link");
        siteB = configuration.getBoolean("Site-Link", "general", true, "Setting this to false will disable the Site Link");
        storeB = configuration.getBoolean("Store-Link", "general", true, "Setting this to false will disable the Store Link");
        redditB = configuration.getBoolean("Reddit-Link", "general", true, "Setting this to false will disable the Reddit Link");
        twitchB = configuration.getBoolean("Twitch-Link", "general", true, "Setting this to false will disable the Twitch");
        youtubeB = configuration.getBoolean("YouTube-Link", "general", true, "Setting this to false will disable the YouTube ");
        extra1B = configuration.getBoolean("Extra-Link", "general", true, "Setting this to false will disable the Extra Link");
        // get user input for perm level needed to use any commands added by this mod
        // (Perm levels 0-4)
        permlvl = configuration.getInt("Perm-Lvl", "general", 0, 0, 4, "The perm level required to do any commands added by this mod, excluding /links, 0 is default player, 4 is op, 1-3 is different levels of op defined in server.properties");
        // Seconds, from 0 to 86400 (one day), default 30; rtp copies this into its countdown.
        cooldown = configuration.getInt("Cool-Down", "general", 30, 0, 86400, "Cooldown for teleport commands added by this mod(in seconds)");
        // A single dimension id, default -2, in which rtp refuses to teleport.
        blackListedDim = configuration.getInt("Black-Listed-Dimension", "general", -2, -10000, 86400, "Dimension (by ID) to disallow /rtp in");


        // Saving the config if changed
        if (configuration.hasChanged()) {
            try{
                configuration.save();
                configLogger.info("Config saved successfully!");
            } catch(Exception e) {
                configLogger.info("Failed to save config!");
            }
        }
    }

    @SubscribeEvent
    public void onConfigurationChangedEvent (ConfigChangedEvent.OnConfigChangedEvent event) {
        // Config-changed events for other mods also arrive here; only an id matching modid,
        // ignoring case, triggers a reload.
        if (event.modID.equalsIgnoreCase(serverutils.modid)) {
            loadConfiguration();
        }
    }
}
