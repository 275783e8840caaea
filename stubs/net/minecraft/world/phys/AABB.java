// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.phys;

/** Stand-in for the game's AABB: a box given by its corners, in blocks. */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
