// Stand-in for Wakes' config.
package com.leclowndu93150.wakes.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class WakesConfig {
    public static final General GENERAL = new General();
    public static class General { public final ModConfigSpec.IntValue initialStrength = new ModConfigSpec.Builder().defineInRange("initial_strength", 20, 0, 150); }
}
