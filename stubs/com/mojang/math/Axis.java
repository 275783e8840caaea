// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package com.mojang.math;

import org.joml.Quaternionf;

/** Stand-in for the game's Axis: rotations about a world axis as JOML quaternions. */
@FunctionalInterface
public interface Axis {
    Axis YP = angle -> new Quaternionf().rotationY(angle);

    Quaternionf rotation(float radians);

    default Quaternionf rotationDegrees(float degrees) {
        return rotation((float) Math.toRadians(degrees));
    }
}
