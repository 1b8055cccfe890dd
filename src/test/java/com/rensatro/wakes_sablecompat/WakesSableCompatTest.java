/*
 * Checks that config values stay cached until this mod's own client config reloads. It also checks
 * that the nearest sub-level is picked from the distances recorded within one tick.
 */
package com.rensatro.wakes_sablecompat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.ryanhcode.sable.sublevel.ClientSubLevel;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import org.junit.jupiter.api.Test;

class WakesSableCompatTest {
    /**
     * Both tests share one client singleton and its static state, so any state a test changes must
     * be put back.
     */
    private final Minecraft minecraft = Minecraft.getInstance();

    private void reload(ModConfig config) { minecraft.modBus.post(new ModConfigEvent.Reloading(config)); }

    @Test
    void configIsCachedAndOnlyItsClientReloadRefreshesIt() {
        // Defaults: trails are on, and the speed threshold lies between 0.6 and 0.61.
        assertTrue(SubLevelWakesConfig.isEnabled() && !SubLevelWakesConfig.enoughVelocity(0.6) && SubLevelWakesConfig.enoughVelocity(0.61));
        assertEquals(24, SubLevelWakesConfig.maxWakesPerTick());
        assertEquals(1, SubLevelWakesConfig.wakesTickRate());
        ClientConfig.WAKES_TICK_RATE.set(3);
        // Neither another mod's client config nor this mod's common config may refresh the cache.
        reload(new ModConfig(ModConfig.Type.CLIENT, "wakes"));
        reload(new ModConfig(ModConfig.Type.COMMON, WakesSableCompat.MODID));
        assertEquals(1, SubLevelWakesConfig.wakesTickRate());
        reload(minecraft.container.config);
        assertEquals(3, SubLevelWakesConfig.wakesTickRate());
        // Restores the default and reloads, so later tests see a rate of 1.
        ClientConfig.WAKES_TICK_RATE.set(1);
        reload(minecraft.container.config);
    }

    @Test
    void closestSubLevelOfATickIsNearest() {
        ClientSubLevel near = new ClientSubLevel(null, null, null, null), far = new ClientSubLevel(null, null, null, null);
        minecraft.gameBus.post(new ClientTickEvent.Pre());
        // Distances are posted between Pre and Post, and Post should pick near, since 4 is below
        // 9.
        WakesSableCompatClient.lastTickDistance.putAll(Map.of(far, 9.0, near, 4.0));
        minecraft.gameBus.post(new ClientTickEvent.Post());
        assertTrue(WakesSableCompatClient.isNearest(near) && !WakesSableCompatClient.isNearest(far));
        // The client's own sub-level list is empty here, so this tick records no distance and no
        // nearest is expected.
        minecraft.tick();
        assertNull(WakesSableCompatClient.nearest);
    }
}
