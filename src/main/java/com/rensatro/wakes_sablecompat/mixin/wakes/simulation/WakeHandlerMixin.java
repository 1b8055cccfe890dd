/*
 * Gives WakeHandler an extra way to insert a node. The node's y picks a layer index, the quad tree
 * for that layer is created if absent, and the node is added to that layer's pending insert queue.
 */
package com.rensatro.wakes_sablecompat.mixin.wakes.simulation;

import com.leclowndu93150.wakes.simulation.QuadTree;
import com.leclowndu93150.wakes.simulation.QueueSet;
import com.leclowndu93150.wakes.simulation.WakeHandler;
import com.leclowndu93150.wakes.simulation.WakeNode;
import com.rensatro.wakes_sablecompat.accessor.WakeHandlerAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(WakeHandler.class)
public abstract class WakeHandlerMixin implements WakeHandlerAccessor {

    @Shadow
    protected abstract int getArrayIndex(int y);

    @Shadow public static boolean resolutionResetScheduled;

    @Shadow private QuadTree[] trees;

    @Shadow private QueueSet<WakeNode>[] toBeInserted;

    @Override
    public void wakesSableCompat$insertFromSublevel(WakeNode node) {
        // Nothing is queued while a resolution reset is pending.
        if (resolutionResetScheduled) return;

        int i = this.getArrayIndex(node.y);

        // A negative index means the y maps to no layer, so the node is dropped.
        if (i < 0) return;

        // The tree is created lazily here so the layer has a tree for this y.
        if (this.trees[i] == null) this.trees[i] = new QuadTree(node.y);

        this.toBeInserted[i].add(node);
    }
}
