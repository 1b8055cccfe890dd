/*
 * Leaves Wakes trails behind Sable sub-levels in water at the end of each client sub-level tick.
 * It records the player's squared distance for WakesSableCompatClient. Then, when enabled, it
 * periodically caches the plot-space centres of solid blocks at the water surface. On wake ticks
 * with enough horizontal speed, it turns each centre's move from last to current pose into wake
 * nodes for Wakes' handler.
 */
package com.rensatro.wakes_sablecompat.mixin.sable.sublevel;

import com.leclowndu93150.wakes.config.WakesConfig;
import com.leclowndu93150.wakes.simulation.WakeHandler;
import com.leclowndu93150.wakes.simulation.WakeNode;
import com.rensatro.wakes_sablecompat.SubLevelWakesConfig;
import com.rensatro.wakes_sablecompat.WakesSableCompatClient;
import com.rensatro.wakes_sablecompat.accessor.WakeHandlerAccessor;
import com.rensatro.wakes_sablecompat.accessor.WakeNodeAccessor;

import dev.ryanhcode.sable.companion.math.BoundingBox3ic;
import dev.ryanhcode.sable.sublevel.ClientSubLevel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;

import org.joml.Vector3d;
import org.joml.Vector3dc;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientSubLevel.class)
public class ClientSubLevelMixin {

    /**
     * Tick count for this sub-level; both the rescan rate and the wake rate are taken modulo it.
     */
    @Unique private int wakesSableCompat$ticks = 0;
    /** Plot centres of the blocks lying in water. */
    @Unique private final List<Vector3d> wakesSableCompat$wetBlocks = new ArrayList<>();

    @Inject(method = "tick", at = @At("TAIL"), remap = false)
    private void wakesSableCompat$leaveTrails(CallbackInfo ci) {
        ClientSubLevel subLevel = (ClientSubLevel) (Object) this;
        Vector3dc now = subLevel.logicalPose().position(), last = subLevel.lastPose().position();
        if (Minecraft.getInstance().player != null) {
            // Recorded before the enabled check, so nearest-sub-level tracking still runs with
            // trails off.
            WakesSableCompatClient.lastTickDistance.put(subLevel, Minecraft.getInstance().player.distanceToSqr(now.x(), now.y(), now.z()));
        }
        if (!SubLevelWakesConfig.isEnabled()) return;

        // Post-increment: the scan tests the old count, so the first tick (count 0) always
        // rescans.
        if (wakesSableCompat$ticks++ % SubLevelWakesConfig.calculateBlocksTickRate() == 0) {
            wakesSableCompat$wetBlocks.clear();
            BoundingBox3ic box = subLevel.getPlot().getBoundingBox();
            for (int x = box.minX(); x <= box.maxX(); x++) for (int y = box.minY(); y <= box.maxY(); y++) for (int z = box.minZ(); z <= box.maxZ(); z++) {
                if (subLevel.getLevel().isEmptyBlock(new BlockPos(x, y, z))) continue;
                // Copies keep centre in plot space whatever transformPosition does to its
                // argument.
                Vector3d centre = new Vector3d(x + 0.5, y + 0.5, z + 0.5), world = subLevel.logicalPose().transformPosition(new Vector3d(centre));
                BlockPos pos = BlockPos.containing(world.x, world.y, world.z);
                // Only surface blocks count: a centre landing in world cell y 62 qualifies only
                // when cell 63 is not water.
                if (subLevel.getLevel().isWaterAt(pos) && !subLevel.getLevel().isWaterAt(pos.above())) wakesSableCompat$wetBlocks.add(centre);
            }
        }

        // Horizontal move per tick times 20 ticks a second gives blocks per second, so 0.25 a tick
        // along x gives 5.
        double speed = Math.hypot(now.x() - last.x(), now.z() - last.z()) * 20;
        int rate = SubLevelWakesConfig.wakesTickRate();
        // Reads the already incremented count, so with rate 3 trails fire on counts 3, 6, 9.
        if (wakesSableCompat$ticks % rate != 0 || !SubLevelWakesConfig.enoughVelocity(speed)) return;
        WakeHandler.getInstance().ifPresent(handler -> {
            for (Vector3d centre : wakesSableCompat$wetBlocks.stream().limit(SubLevelWakesConfig.maxWakesPerTick()).toList()) {
                Vector3d from = subLevel.lastPose().transformPosition(new Vector3d(centre)), to = subLevel.logicalPose().transformPosition(new Vector3d(centre));
                for (WakeNode node : WakeNode.Factory.thickNodeTrail(from.x, from.z, to.x, to.z, (int) Math.floor(to.y), WakesConfig.GENERAL.initialStrength.getAsInt(), speed * SubLevelWakesConfig.velMul(), 1)) {
                    ((WakeNodeAccessor) node).wakesSableCompat$setMaxAge(Math.max(SubLevelWakesConfig.minAge(), WakeNode.maxAge / rate));
                    ((WakeNodeAccessor) node).wakesSableCompat$setUpdateRate(rate);
                    ((WakeHandlerAccessor) handler).wakesSableCompat$insertFromSublevel(node);
                }
            }
        });
    }
}
