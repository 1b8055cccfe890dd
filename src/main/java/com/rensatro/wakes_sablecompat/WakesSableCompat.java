/*
 * Sets up the mod: it registers the client config spec and, once client setup fires, copies the
 * config values into the SubLevelWakesConfig cache.
 */
package com.rensatro.wakes_sablecompat;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

import org.slf4j.Logger;

@Mod(WakesSableCompat.MODID)
public class WakesSableCompat {
    public static final String MODID = "wakes_sablecompat";
    public static final Logger LOGGER = LogUtils.getLogger();

    public WakesSableCompat(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
        modEventBus.addListener(this::client);
    }

    public void client(FMLClientSetupEvent event) {
        // Client setup is the first point where the cache gets filled, so values read before it
        // are still Java defaults.
        SubLevelWakesConfig.loadClientConfig();
    }
}
