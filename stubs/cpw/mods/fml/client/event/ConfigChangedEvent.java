// Stand-in for Forge's config change event, posted by the host when a mod's config is changed.
package cpw.mods.fml.client.event;

public class ConfigChangedEvent {

    public final String modID;

    public ConfigChangedEvent(String modID) {
        this.modID = modID;
    }

    public static class OnConfigChangedEvent extends ConfigChangedEvent {

        public OnConfigChangedEvent(String modID) {
            super(modID);
        }
    }
}
