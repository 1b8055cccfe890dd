// Stand-in for Wakes' WakeNode.
package com.leclowndu93150.wakes.simulation;

import java.util.*;

public class WakeNode {
    public static int maxAge = 30;
    public final int x, y, z;
    public int age;
    private boolean floodFilled;

    private WakeNode(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public boolean tick(WakeHandler wakeHandler) {
        if (age++ >= WakeNode.maxAge) return false;
        floodFill(wakeHandler);
        return true;
    }

    public void floodFill(WakeHandler wakeHandler) {
        if (floodFilled) return;
        floodFilled = true;
        for (int d = -1; d <= 1; d += 2) {
            wakeHandler.insert(new WakeNode(x + d, y, z));
            wakeHandler.insert(new WakeNode(x, y, z + d));
        }
    }

    public boolean equals(Object o) { return o instanceof WakeNode n && n.x == x && n.z == z; }
    public int hashCode() { return 31 * x + z; }

    public static class Factory {
        public static Set<WakeNode> thickNodeTrail(double fromX, double fromZ, double toX, double toZ, int y, float waveStrength, double velocity, float width) {
            Set<WakeNode> nodes = new HashSet<>();
            int steps = waveStrength * velocity < 1 ? -1 : (int) Math.ceil(Math.max(Math.abs(toX - fromX), Math.abs(toZ - fromZ)));
            for (double i = 0; i <= steps; i++) {
                double t = i / Math.max(steps, 1);
                nodes.add(new WakeNode((int) Math.floor(fromX + (toX - fromX) * t), y, (int) Math.floor(fromZ + (toZ - fromZ) * t)));
            }
            return nodes;
        }
    }
}
