package net.dorvevik.tiafm.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/** The invisible seat a sofa puts its user on. It neither thinks nor falls, and is gone once its rider gets off. */
public class ChairEntity extends Mob {
	public ChairEntity(EntityType<ChairEntity> type, Level level) {
		super(type, level);
		setNoAi(true);
		setNoGravity(true);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}

	@Override
	protected void removePassenger(Entity passenger) {
		super.removePassenger(passenger);
		if (!isVehicle()) {
			discard();
		}
	}
}
