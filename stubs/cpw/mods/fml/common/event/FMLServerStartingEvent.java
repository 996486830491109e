// Stand-in for Forge's server starting event: registers commands in the server's command table.
package cpw.mods.fml.common.event;

import java.util.Map;

import net.minecraft.command.ICommand;

public class FMLServerStartingEvent {

    private final Map<String, ICommand> commands;

    public FMLServerStartingEvent(Map<String, ICommand> commands) {
        this.commands = commands;
    }

    // Keeps the command under its name and under each alias
    public void registerServerCommand(ICommand command) {
        commands.put(command.func_71517_b(), command);
        // A null alias list throws here, and an alias replaces a command of that name; Minecraft
        // skips both.
        for (Object alias : command.func_71514_a()) {
            commands.put((String) alias, command);
        }
    }
}
