/*
 * Gives each WakeNode its own max age and update rate on top of the shared static maxAge. Inside
 * tick, reads of the static are redirected to this node's value. Inside floodFill, each child node
 * copies the parent's age and rate before it is inserted, so these values pass down the whole
 * flood.
 */
package com.rensatro.wakes_sablecompat.mixin.wakes.simulation;

import com.leclowndu93150.wakes.simulation.WakeHandler;
import com.leclowndu93150.wakes.simulation.WakeNode;
import com.rensatro.wakes_sablecompat.accessor.WakeNodeAccessor;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(WakeNode.class)
public class WakeNodeMixin implements WakeNodeAccessor {

    @Shadow public static int maxAge;
    /**
     * Null means unset. Being a boxed Integer lets the getter tell unset apart from any real age.
     */
    @Unique private Integer wakesSableCompat$maxAge = null;
    @Unique private int wakesSableCompat$updateRate = 1;

    @Override
    public void wakesSableCompat$setMaxAge(int age) {
        this.wakesSableCompat$maxAge = age;
    }

    @Override
    public int wakesSableCompat$getMaxAge() {
        // A node given age 8 reports 8. An unset node reports the current static maxAge, so it
        // follows later changes to it.
        return wakesSableCompat$maxAge != null ? wakesSableCompat$maxAge : maxAge;
    }

    @Override
    public void wakesSableCompat$setUpdateRate(int rate) {
        this.wakesSableCompat$updateRate = rate;
    }

    @Override
    public int wakesSableCompat$getUpdateRate() {
        return this.wakesSableCompat$updateRate;
    }

    @Redirect(method = "tick", at = @At(value = "FIELD", target = "com/leclowndu93150/wakes/simulation/WakeNode.maxAge : I", opcode = Opcodes.GETSTATIC, remap = false), remap = false)
    private int replaceMaxAge() {
        return wakesSableCompat$getMaxAge();
    }

    @Redirect(
            method = "floodFill",
            at = @At(value = "INVOKE", target = "com/leclowndu93150/wakes/simulation/WakeHandler.insert (Lcom/leclowndu93150/wakes/simulation/WakeNode;)V", remap = false),
            remap = false
    )
    public void addTickRateAndAgeToChildren(WakeHandler instance, WakeNode node) {
        ((WakeNodeAccessor) node).wakesSableCompat$setMaxAge(this.wakesSableCompat$getMaxAge());
        ((WakeNodeAccessor) node).wakesSableCompat$setUpdateRate(this.wakesSableCompat$getUpdateRate());
        instance.insert(node);
    }
}
