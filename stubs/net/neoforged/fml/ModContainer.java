// Stand-in for FML's ModContainer.
package net.neoforged.fml;

import net.neoforged.fml.config.*;

public class ModContainer {
    private final String modId;
    public ModConfig config;
    public ModContainer(String modId) { this.modId = modId; }
    /**
     * The spec argument is ignored here.
     */
    public void registerConfig(ModConfig.Type type, IConfigSpec spec) { config = new ModConfig(type, modId); }
}
