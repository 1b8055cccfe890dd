// Stand-in for FML's ModConfig.
package net.neoforged.fml.config;

/**
 * Only the type and mod id are held here; FML's ModConfig also carries the config spec and the
 * file name.
 */
public class ModConfig {
    private final Type type;
    private final String modId;
    public ModConfig(Type type, String modId) { this.type = type; this.modId = modId; }
    public Type getType() { return type; }
    public String getModId() { return modId; }
    public enum Type { COMMON, CLIENT, SERVER, STARTUP }
}
