// Stand-in for Wakes' WakeHandler.
package com.leclowndu93150.wakes.simulation;

import java.util.*;

public class WakeHandler {
    private static final WakeHandler INSTANCE = new WakeHandler();
    public static boolean resolutionResetScheduled;
    private QuadTree[] trees = new QuadTree[384];
    private QueueSet<WakeNode>[] toBeInserted = new QueueSet[384];

    private WakeHandler() { Arrays.setAll(toBeInserted, i -> new QueueSet<>()); }

    public static Optional<WakeHandler> getInstance() { return Optional.of(INSTANCE); }

    private int getArrayIndex(int y) { return y < -64 || y > 319 ? -1 : y + 64; }

    public void insert(WakeNode node) {
        int i = getArrayIndex(node.y);
        if (resolutionResetScheduled || i < 0) return;
        if (trees[i] == null) trees[i] = new QuadTree(node.y);
        toBeInserted[i].add(node);
    }

    public void tick() {
        for (int i = 0; i < trees.length; i++) {
            if (trees[i] == null) continue;
            trees[i].tick(this);
            for (WakeNode node; (node = toBeInserted[i].poll()) != null; ) trees[i].insert(node);
        }
    }

    public int nodeCount() { return Arrays.stream(trees).filter(Objects::nonNull).mapToInt(tree -> tree.nodes.size()).sum(); }
}
