// Stand-in for Sable's ClientSubLevel.
package dev.ryanhcode.sable.sublevel;

import dev.ryanhcode.sable.companion.math.*;
import dev.ryanhcode.sable.sublevel.plot.ClientLevelPlot;
import net.minecraft.client.multiplayer.ClientLevel;
import org.joml.*;

public class ClientSubLevel {
    private final ClientLevel level;
    private final ClientLevelPlot plot;
    private final Pose3d logicalPose;
    private Pose3dc lastPose;
    private final Vector3dc velocity; // blocks a tick, in place of the server's snapshots

    public ClientSubLevel(ClientLevel level, ClientLevelPlot plot, Pose3d pose, Vector3dc velocity) {
        this.level = level; this.plot = plot; this.lastPose = this.logicalPose = pose; this.velocity = velocity;
    }

    public Pose3d logicalPose() { return logicalPose; }
    public Pose3dc lastPose() { return lastPose; }
    public ClientLevelPlot getPlot() { return plot; }
    public ClientLevel getLevel() { return level; }

    public void tick() {
        lastPose = new Pose3d(new Vector3d(logicalPose.position()), new Vector3d(logicalPose.rotationPoint()));
        logicalPose.position().add(velocity);
    }
}
