package net.dorvevik.tiafm.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.LevelAccessor;
import net.dorvevik.tiafm.entity.ChairEntity;
import net.dorvevik.tiafm.init.TiafmModEntities;

/** Seats the entity on a new chair centred on the sofa block, on the server side only. */
public class ChairSpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || !(world instanceof ServerLevel level)) {
			return;
		}
		ChairEntity chair = TiafmModEntities.CHAIR.get().create(level, EntitySpawnReason.TRIGGERED);
		if (chair != null) {
			chair.setPos(x + 0.5, y, z + 0.5);
			level.addFreshEntity(chair);
			entity.startRiding(chair);
		}
	}
}
