// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

/** Stand-in for the game's Entity: a position, a yaw, and riding. It is not ticked or moved. */
public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable
    private Entity vehicle;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private boolean noGravity;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public Direction getDirection() {
        return Direction.fromYRot(yRot);
    }

    public boolean isNoGravity() {
        return noGravity;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /**
     * Only a flag here; the game also records a removal reason.
     */
    public void discard() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    /**
     * Unlike the game, which also refuses a vehicle further up this entity's own chain or one
     * refusing the rider, this stub checks only same vehicle or self.
     */
    public boolean startRiding(Entity vehicle) {
        if (vehicle == this.vehicle || vehicle == this) {
            return false;
        }
        stopRiding();
        this.vehicle = vehicle;
        vehicle.addPassenger(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            Entity left = vehicle;
            vehicle = null;
            left.removePassenger(this);
        }
    }

    protected void addPassenger(Entity passenger) {
        passengers.add(passenger);
    }

    protected void removePassenger(Entity passenger) {
        passengers.remove(passenger);
    }

    @Nullable
    public Entity getVehicle() {
        return vehicle;
    }

    public boolean isVehicle() {
        return !passengers.isEmpty();
    }
}
