/*
 * Tests the mod through the stubbed host, with one start per scenario. start writes the config
 * file, runs preInit and serverLoad, and fills the shared command map. run captures what a command
 * prints to the player by swapping System.out, and configText reads the file back. Each test
 * starts the mod again for each scenario. The FML bus is one static instance, so listeners
 * registered by earlier starts stay on it.
 */
package atlas.serverutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import atlas.serverutils.commands.dim;
import atlas.serverutils.commands.links;
import atlas.serverutils.commands.rtp;
import atlas.serverutils.handlers.ConfigHandler;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class serverutilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Filled by the stub FMLServerStartingEvent under each name and alias; it is never cleared, so
     * a later start overwrites entries under the same names rather than beginning empty.
     */
    private final Map<String, ICommand> commands = new HashMap<String, ICommand>();
    private File config;

    // Starts the mod as the server does, with these lines in its config file beforehand
    private void start(String... lines) throws Exception {
        // TemporaryFolder gives each test method a new directory, so the first start in a test
        // always begins without a file.
        config = new File(folder.getRoot(), "server-utils.cfg");
        // With no lines the file is left as it is: absent on a test's first start, or as the
        // previous start saved it.
        if (lines.length > 0) {
            Files.write(config.toPath(), Arrays.asList(lines));
        }
        // The handler's configuration is static, so without this it would carry over from the
        // previous start.
        ConfigHandler.configuration = null;
        serverutils mod = new serverutils();
        mod.preInit(new FMLPreInitializationEvent(config));
        mod.serverLoad(new FMLServerStartingEvent(commands));
    }

    // What the player is told when the command runs
    private String run(String command, EntityPlayerMP player) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // The player stub prints chat with System.out.println, so stdout is swapped for a UTF-8
        // buffer; the finally puts it back even when the command throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            // Runs the command with no arguments and skips the func_71519_b permission check, so
            // any denial in the output comes from the command body itself.
            commands.get(command).func_71515_b(player, new String[0]);
        } finally {
            System.setOut(stdout);
        }
        return out.toString("UTF-8");
    }

    private String configText() throws Exception {
        return new String(Files.readAllBytes(config.toPath()), "UTF-8");
    }

    @Test
    public void preInitWritesDefaultsAndHonoursTheFile() throws Exception {
        start();
        String text = configText();
        // Splitting on a newline followed by "general." gives one more piece than there are
        // matches, so 19 pieces mean 18 keys; the first key still counts because save writes a
        // comment line above it.
        assertEquals(18, text.split("\ngeneral\\.").length - 1);
        assertTrue(text.contains("# Put your server's store link here\ngeneral.Store=https://store.network.example/\n"));
        assertTrue(text.contains("general.Perm-Lvl=0\n"));

        // an edit is kept, a missing value is filled in, and a number is kept within its limits
        start("general.Discord-Link=false", "general.Perm-Lvl=9");
        assertFalse(ConfigHandler.discordB);
        assertEquals(4, ConfigHandler.permlvl);
        assertTrue(configText().contains("general.Discord-Link=false\n"));
        assertTrue(configText().contains("general.Cool-Down=30\n"));
    }

    @Test
    public void serverLoadRegistersEachAlias() throws Exception {
        start();
        assertEquals(new HashSet<String>(Arrays.asList("/links", "discord", "dis", "links", "link", "store", "website",
                "/rtp", "randomtp", "randomteleport", "rtp", "/dimension", "dimension", "dim", "whereami")), commands.keySet());
        assertTrue(commands.get("store") instanceof links);
        assertTrue(commands.get("randomtp") instanceof rtp);
        assertTrue(commands.get("whereami") instanceof dim);
    }

    @Test
    public void linksListsEnabledLinks() throws Exception {
        start("general.Reddit-Link=false");
        // A level 0 player in dimension 0 on flat ground at height 64.
        String shown = run("links", new EntityPlayerMP("Steve", 0, 0, new World(64)));
        assertTrue(shown.contains("Website: Â§ahttps://network.example/\nStore: Â§ahttps://store.network.example/\n"));
        assertTrue(shown.contains("Example Hosting: Â§ahttps://hosting.example/"));
        assertFalse(shown.contains("Reddit"));
        assertFalse(shown.contains("All Links Are Disabled!"));

        // Every link toggle is switched off, which should leave only the "All Links Are Disabled!"
        // line.
        start("general.Discord-Link=false", "general.Site-Link=false", "general.Store-Link=false", "general.Reddit-Link=false",
                "general.Twitch-Link=false", "general.YouTube-Link=false", "general.Extra-Link=false");
        shown = run("links", new EntityPlayerMP("Steve", 0, 0, new World(64)));
        assertTrue(shown.contains("All Links Are Disabled!"));
        assertFalse(shown.contains("Store"));
    }

    @Test
    public void dimensionTellsTheDimensionOrDeniesAccess() throws Exception {
        start();
        // The default Perm-Lvl is 0 (checked above), so a level 0 player is let through and told
        // dimension -1.
        assertTrue(run("dimension", new EntityPlayerMP("Steve", 0, -1, new World(64))).contains("You're in dimension: -1"));

        start("general.Perm-Lvl=2");
        // A level 1 player is below the required level 2, so the command must refuse and name the
        // player.
        String shown = run("dim", new EntityPlayerMP("Steve", 1, -1, new World(64)));
        assertTrue(shown.contains("Access Denied"));
        assertTrue(shown.contains("Required Permission Level: 2\nAccess denied for: Steve\n"));
        assertFalse(shown.contains("dimension: "));
    }

    @Test
    public void rtpTeleportsThenCoolsDownAndRefusesTheBlackListedDimension() throws Exception {
        start();
        // Ground at 70, so the player should land at Y 70 wherever x and z fall.
        EntityPlayerMP player = new EntityPlayerMP("Steve", 0, 0, new World(70));
        String shown = run("rtp", player);
        assertTrue(player.field_70165_t >= 0 && player.field_70165_t <= 11110);
        assertTrue(player.field_70161_v >= 0 && player.field_70161_v <= 11110);
        assertEquals(70, player.field_70163_u, 0);
        assertTrue(shown.contains("X: " + (int) player.field_70165_t + "\nY: 70\nZ: " + (int) player.field_70161_v));
        // A second run straight after the first is still inside the default 30 cool-down, so a
        // remaining-time message is expected instead of a teleport.
        assertTrue(run("rtp", player).contains("Remaining: "));

        start("general.Black-Listed-Dimension=-1");
        // A fresh start gives a new command instance; the player stands in the blacklisted
        // dimension -1, so the position must stay at 0.
        player = new EntityPlayerMP("Steve", 0, -1, new World(70));
        assertTrue(run("rtp", player).contains("RTP is not allowed in this dimension!"));
        assertEquals(0, player.field_70165_t, 0);
    }

    @Test
    public void configChangeReloadsOnlyForThisMod() throws Exception {
        start();
        Files.write(config.toPath(), configText().replace("general.Store-Link=true", "general.Store-Link=false").getBytes("UTF-8"));
        // The stub bus calls listeners synchronously, so the assert that follows already sees the
        // result; an event for another mod id must leave storeB true even though the file now says
        // false.
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("other-mod"));
        assertTrue(ConfigHandler.storeB);
        // Only this id makes the listener reload the edited file.
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("Server-Utils"));
        assertFalse(ConfigHandler.storeB);
    }
}
