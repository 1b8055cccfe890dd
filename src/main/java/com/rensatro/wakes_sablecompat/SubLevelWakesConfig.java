/*
 * Caches the client config values in static fields so callers read plain fields instead of config
 * objects. The cache is filled by loadClientConfig, which runs at client setup and again whenever
 * this mod's client config reloads. Until then, the fields hold Java defaults: false, 0.0, 0 and
 * 0.
 */
package com.rensatro.wakes_sablecompat;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class SubLevelWakesConfig {
    private static boolean enabled;
    private static double minVel;
    private static int trailsTickRate;
    private static int maxTrailsPerShip;

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean enoughVelocity(double vel) {
        // The test is strictly greater than the minimum: with the default 0.6, a velocity of 0.6
        // returns false and 0.61 returns true.
        return vel > minVel;
    }

    public static int wakesTickRate() {
        return trailsTickRate;
    }

    /**
     * This value, along with velMul and minAge below, is a fixed constant that the config does not
     * control.
     */
    public static int calculateBlocksTickRate() {
        return 2;
    }

    public static int maxWakesPerTick() {
        return maxTrailsPerShip;
    }

    public static double velMul() {
        return 0.4;
    }

    public static int minAge() {
        return 8;
    }

    @SubscribeEvent
    public static void configReload(ModConfigEvent.Reloading event) {
        // Both checks are needed because every mod's config reload reaches this listener,
        // including server or common configs.
        if (event.getConfig().getModId().equals(WakesSableCompat.MODID) && event.getConfig().getType().equals(ModConfig.Type.CLIENT)) {
            loadClientConfig();
        }
    }

    public static void loadClientConfig() {
        enabled = ClientConfig.SUBLEVEL_TRAILS.getAsBoolean();
        minVel = ClientConfig.TRIGGER_VELOCITY.getAsDouble();
        trailsTickRate = ClientConfig.WAKES_TICK_RATE.getAsInt();
        maxTrailsPerShip = ClientConfig.MAX_TRAILS_PER_SHIP.getAsInt();
    }
}
