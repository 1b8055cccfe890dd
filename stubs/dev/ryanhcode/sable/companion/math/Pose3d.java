// Stand-in for Sable's Pose3d.
package dev.ryanhcode.sable.companion.math;

import org.joml.Vector3d;

public record Pose3d(Vector3d position, Vector3d rotationPoint) implements Pose3dc {}
