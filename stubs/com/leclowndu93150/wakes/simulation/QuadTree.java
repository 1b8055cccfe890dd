// Stand-in for Wakes' QuadTree.
package com.leclowndu93150.wakes.simulation;

import java.util.*;

public class QuadTree {
    final Set<WakeNode> nodes = new HashSet<>();
    public QuadTree(float y) {}
    public void insert(WakeNode node) { nodes.add(node); }
    public void tick(WakeHandler wakeHandler) { nodes.removeIf(node -> !node.tick(wakeHandler)); }
}
