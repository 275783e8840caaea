// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

/**
 * Stand-in for the game's Level: block states, block entities and entities by position. setBlock calls the new
 * state's onPlace, then neighborChanged on the six neighbours. There is no light engine: brightness is what a
 * caller sets, block 0 and sky 15 elsewhere.
 */
public abstract class Level implements LevelAccessor, ILevelExtension {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<LightLayer, Map<BlockPos, Integer>> brightness = new EnumMap<>(LightLayer.class);

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    @Override
    public boolean isClientSide() {
        return isClientSide;
    }

    public RegistryAccess registryAccess() {
        // Always empty here, while the game's level gives its loaded registries.
        return RegistryAccess.EMPTY;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Only the UPDATE_NEIGHBORS flag is read here; there is no build-height check, client update
     * or shape update, which the game's setBlock does.
     */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old == state) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
                if (blockEntity != null) {
                    blockEntity.setLevel(this);
                    blockEntities.put(pos, blockEntity);
                }
            }
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).setBlockState(state);
        }
        state.onPlace(this, pos, old, false);
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) {
            updateNeighborsAt(pos, state.getBlock());
        }
        return true;
    }

    /**
     * The place always becomes air and isMoving is ignored, while the game puts the local fluid's
     * block there.
     */
    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    public void updateNeighborsAt(BlockPos pos, Block block) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbour = pos.relative(direction);
            getBlockState(neighbour).handleNeighborChanged(this, neighbour, block, null, false);
        }
    }

    /** The stand-in has no clients to send to. */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public List<Entity> getAllEntities() {
        return entities.stream().filter(entity -> !entity.isRemoved()).toList();
    }

    public int getBrightness(LightLayer layer, BlockPos pos) {
        return brightness.getOrDefault(layer, Map.of()).getOrDefault(pos, layer == LightLayer.SKY ? 15 : 0);
    }

    /** The stand-in's replacement for the light engine. */
    public void setBrightness(LightLayer layer, BlockPos pos, int value) {
        brightness.computeIfAbsent(layer, key -> new HashMap<>()).put(pos, value);
    }
}
