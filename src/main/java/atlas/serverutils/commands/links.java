/*
 * Adds a chat command, reachable under several aliases such as discord, store and website, that
 * prints the server's configured links. Each link has a text value and an on/off flag among
 * ConfigHandler's static fields, read fresh on every run, so changes after a config reload show up
 * at once. It implements the command interface directly and runs no permission check, matching the
 * config's note that the level setting excludes /links.
 */
package atlas.serverutils.commands;

import atlas.serverutils.handlers.ConfigHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class links implements ICommand {
    //Setting up the array for command calling
    private final List aliases = new ArrayList();
    private final List auto = new ArrayList();

    public links() {
        // Adding any command aliases to the command list
        auto.add("links");
        aliases.add("discord");
        aliases.add("dis");
        aliases.add("links");
        aliases.add("link");
        aliases.add("store");
        aliases.add("website");
    }


    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "/links";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/links";
    }

    @Override
    public List func_71514_a() {
        return aliases;
    }

    // Command Logic
    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Default Message
        sender.func_145747_a(new ChatComponentText("Â§b----Server Links----"));
        // If all values are set to false in the config, it will state that all links are disabled
        if(!ConfigHandler.discordB && !ConfigHandler.extra1B && !ConfigHandler.siteB && !ConfigHandler.redditB && !ConfigHandler.storeB && !ConfigHandler.twitchB && !ConfigHandler.youtubeB) {
            // Shown only when all seven flags are false; the header and footer still print, so the
            // reply is three lines.
            sender.func_145747_a(new ChatComponentText("Â§4All Links Are Disabled!"));
        }
        // If a value is set to true in the config, it will display info for it in chat
        if(ConfigHandler.discordB) {
            // Each enabled link adds one line between header and footer, in this fixed order; for
            // example, with only siteB and storeB true the reply is header, Website, Store,
            // footer.
            sender.func_145747_a(new ChatComponentText("Discord: Â§a"+ConfigHandler.discord));
        }
        if(ConfigHandler.siteB) {
            sender.func_145747_a(new ChatComponentText("Website: Â§a"+ConfigHandler.site));
        }
        if(ConfigHandler.storeB) {
            sender.func_145747_a(new ChatComponentText("Store: Â§a"+ConfigHandler.store));
        }
        if(ConfigHandler.redditB) {
            sender.func_145747_a(new ChatComponentText("Reddit: Â§a"+ConfigHandler.reddit));
        }
        if(ConfigHandler.twitchB) {
            sender.func_145747_a(new ChatComponentText("Twitch: Â§a"+ConfigHandler.Twitch));
        }
        if(ConfigHandler.youtubeB) {
            sender.func_145747_a(new ChatComponentText("YouTube: Â§a"+ConfigHandler.YouTube));
        }
        if(ConfigHandler.extra1B) {
            // The custom entry takes its label from extra1 and its link from extra1d, both set in
            // the config.
            sender.func_145747_a(new ChatComponentText(ConfigHandler.extra1+": Â§a"+ConfigHandler.extra1d));
        }
        sender.func_145747_a(new ChatComponentText("Â§b-------------------"));
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // Returns true for every sender, so anyone may run this command.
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
