// Stand-in for Sable's Pose3dc, without rotation.
package dev.ryanhcode.sable.companion.math;

import org.joml.*;

public interface Pose3dc {
    Vector3dc position();
    Vector3dc rotationPoint();
    default Vector3d transformPosition(Vector3d local) { return local.sub(rotationPoint()).add(position()); }
}
