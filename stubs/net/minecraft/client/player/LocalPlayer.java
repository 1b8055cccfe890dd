// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import org.joml.Vector3d;

public class LocalPlayer {
    private final Vector3d position = new Vector3d();
    public void setPos(double x, double y, double z) { position.set(x, y, z); }
    public double distanceToSqr(double x, double y, double z) { return position.distanceSquared(x, y, z); }
}
