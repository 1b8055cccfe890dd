/*
 * Tracks which client sub-level is nearest on each client tick. The distance map is emptied at the
 * start of every tick. At the end of the tick, the entry with the smallest distance becomes
 * nearest. An empty map leaves nearest as null.
 */
package com.rensatro.wakes_sablecompat;

import dev.ryanhcode.sable.sublevel.ClientSubLevel;

import java.util.HashMap;
import java.util.Map;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@OnlyIn(Dist.CLIENT)
@EventBusSubscriber(Dist.CLIENT)
public class WakesSableCompatClient {
    public static Map<ClientSubLevel, Double> lastTickDistance = new HashMap<>();
    public static ClientSubLevel nearest = null;

    public static boolean isNearest(ClientSubLevel sublevel) {
        // The null check makes a null argument return false even when no nearest sub-level is set.
        return nearest != null && nearest == sublevel;
    }

    @SubscribeEvent
    public static void onClientPreTick(ClientTickEvent.Pre event) {
        lastTickDistance.clear();
    }

    @SubscribeEvent
    public static void onClientPostTick(ClientTickEvent.Post event) {
        double minDist = 0;
        ClientSubLevel subLevel = null;
        for (Map.Entry<ClientSubLevel, Double> entry : lastTickDistance.entrySet()) {
            // The first entry is always accepted, and later ones replace it only if strictly
            // smaller. For A=5, B=3, C=3 visited in that order, B wins; ties depend on HashMap
            // iteration order.
            if (subLevel != null && entry.getValue() >= minDist) continue;
            minDist = entry.getValue();
            subLevel = entry.getKey();
        }
        nearest = subLevel;
    }
}
