/*
 * A sofa block whose hitbox is chosen by two state properties: a segment number, BLOCKSTATE, and a
 * horizontal FACING. getShape picks one hand-built set of boxes for each pair of values. The
 * lifecycle hooks pass the block's coordinates, and sometimes its state, to outside procedures.
 * Placement and neighbour changes go to Sofa1AddedProcedure and Sofa1NeighbourProcedure, and both
 * setPlacedBy and scheduled ticks run Sofa1PlacedByProcedure. A right-click without an item runs
 * ChairSpawnProcedure for the clicking player.
 */
package net.dorvevik.tiafm.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.redstone.Orientation;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.dorvevik.tiafm.procedures.ChairSpawnProcedure;
import net.dorvevik.tiafm.procedures.Sofa1AddedProcedure;
import net.dorvevik.tiafm.procedures.Sofa1NeighbourProcedure;
import net.dorvevik.tiafm.procedures.Sofa1PlacedByProcedure;

public class Sofa1BrownBlock extends Block {

   /**
    * The properties give wood sounds, hardness 1.0 and blast resistance 10.0. The lightLevel
    * lambda returns 0 for every BLOCKSTATE value, so light does not vary by segment. dynamicShape
    * marks the shape as varying with state, which getShape needs because it reads BLOCKSTATE and
    * FACING on each call.
    */
   public Sofa1BrownBlock(BlockBehaviour.Properties properties) {
      super(
         properties
            .sound(SoundType.WOOD)
            .strength(1.0F, 10.0F)
            .lightLevel(state -> state.getValue(BLOCKSTATE) == 1 ? 0 : (state.getValue(BLOCKSTATE) == 2 ? 0 : (state.getValue(BLOCKSTATE) == 3 ? 0 : (state.getValue(BLOCKSTATE) == 4 ? 0 : (state.getValue(BLOCKSTATE) == 5 ? 0 : 0)))))
            .noOcclusion()
            .isRedstoneConductor((bs, br, bp) -> false)
            .dynamicShape()
      );
      // Only FACING is set here, so BLOCKSTATE keeps whatever value stateDefinition.any() chose.
      // Both properties must already be in the definition (see createBlockStateDefinition), or
      // setValue throws.
      this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
   }

   /**
    * Along with noOcclusion and getLightBlock returning 0, skylight passes straight through, so
    * the sofa never darkens the blocks under or beside it.
    */
   public boolean propagatesSkylightDown(BlockState state) {
      return true;
   }

   public int getLightBlock(BlockState state) {
      return 0;
   }

   /**
    * The visual shape is empty even though getShape returns solid boxes, so checks that use the
    * visual shape treat this block as nothing.
    */
   public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      return Shapes.empty();
   }

   // Shape depends on the sofa segment (BLOCKSTATE) and on the facing direction.
   public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      // Block.box works in sixteenths of a block, and values below 0 or above 16 reach into the
      // next block. Segment 1 has both arms: when facing north they are x -2..2 and 14..18, up to
      // height 12. The seat runs from y 1 to 7, and the back runs from y 7 to 21, which is 21/16
      // or about 1.31 blocks tall.
      if (state.getValue(BLOCKSTATE) == 1) {
         VoxelShape shape;
         // FACING is horizontal, so default covers only SOUTH. The back sits on the side away from
         // the facing: z 12..16 for NORTH, x 0..4 for EAST, x 12..16 for WEST and z 0..4 for
         // SOUTH.
         switch (state.getValue(FACING)) {
            case NORTH:
               shape = Shapes.or(
                  Block.box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0), Block.box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0), Block.box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0), Block.box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0), Block.box(2.0, 1.0, 0.0, 14.0, 7.0, 16.0), Block.box(1.0, 7.0, 12.0, 15.0, 21.0, 16.0)
               );
               break;
            case EAST:
               shape = Shapes.or(
                  Block.box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0), Block.box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0), Block.box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0), Block.box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0), Block.box(0.0, 1.0, 2.0, 16.0, 7.0, 14.0), Block.box(0.0, 7.0, 1.0, 4.0, 21.0, 15.0)
               );
               break;
            case WEST:
               shape = Shapes.or(
                  Block.box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0), Block.box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0), Block.box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0), Block.box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0), Block.box(0.0, 1.0, 2.0, 16.0, 7.0, 14.0), Block.box(12.0, 7.0, 1.0, 16.0, 21.0, 15.0)
               );
               break;
            default:
               shape = Shapes.or(
                  Block.box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0), Block.box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0), Block.box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0), Block.box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0), Block.box(2.0, 1.0, 0.0, 14.0, 7.0, 16.0), Block.box(1.0, 7.0, 0.0, 15.0, 21.0, 4.0)
               );
         }

         return shape;
      } else if (state.getValue(BLOCKSTATE) == 2) {
         VoxelShape shape;
         switch (state.getValue(FACING)) {
            case NORTH:
               shape = Shapes.or(
                  Block.box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0), Block.box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0), Block.box(0.0, 1.0, 0.0, 14.0, 7.0, 16.0), Block.box(0.0, 7.0, 12.0, 15.0, 21.0, 16.0)
               );
               break;
            case EAST:
               shape = Shapes.or(
                  Block.box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0), Block.box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0), Block.box(0.0, 1.0, 0.0, 16.0, 7.0, 14.0), Block.box(0.0, 7.0, 0.0, 4.0, 21.0, 15.0)
               );
               break;
            case WEST:
               shape = Shapes.or(
                  Block.box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0), Block.box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0), Block.box(0.0, 1.0, 2.0, 16.0, 7.0, 16.0), Block.box(12.0, 7.0, 1.0, 16.0, 21.0, 16.0)
               );
               break;
            default:
               shape = Shapes.or(
                  Block.box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0), Block.box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0), Block.box(2.0, 1.0, 0.0, 16.0, 7.0, 16.0), Block.box(1.0, 7.0, 0.0, 16.0, 21.0, 4.0)
               );
         }

         return shape;
      } else if (state.getValue(BLOCKSTATE) == 3) {
         VoxelShape shape;
         switch (state.getValue(FACING)) {
            case NORTH:
               shape = Shapes.or(
                  Block.box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0), Block.box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0), Block.box(2.0, 1.0, 0.0, 16.0, 7.0, 16.0), Block.box(1.0, 7.0, 12.0, 16.0, 21.0, 16.0)
               );
               break;
            case EAST:
               shape = Shapes.or(
                  Block.box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0), Block.box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0), Block.box(0.0, 1.0, 2.0, 16.0, 7.0, 16.0), Block.box(0.0, 7.0, 1.0, 4.0, 21.0, 16.0)
               );
               break;
            case WEST:
               shape = Shapes.or(
                  Block.box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0), Block.box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0), Block.box(0.0, 1.0, 0.0, 16.0, 7.0, 14.0), Block.box(12.0, 7.0, 0.0, 16.0, 21.0, 15.0)
               );
               break;
            default:
               shape = Shapes.or(
                  Block.box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0), Block.box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0), Block.box(0.0, 1.0, 0.0, 14.0, 7.0, 16.0), Block.box(0.0, 7.0, 0.0, 15.0, 21.0, 4.0)
               );
         }

         return shape;
      } else if (state.getValue(BLOCKSTATE) == 4) {
         VoxelShape shape;
         switch (state.getValue(FACING)) {
            case NORTH:
               shape = Shapes.or(
                  Block.box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0), Block.box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0), Block.box(2.0, 1.0, 0.0, 16.0, 7.0, 16.0), Block.box(1.0, 7.0, 12.0, 16.0, 21.0, 16.0)
               );
               break;
            case EAST:
               shape = Shapes.or(
                  Block.box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0), Block.box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0), Block.box(0.0, 1.0, 2.0, 16.0, 7.0, 16.0), Block.box(0.0, 7.0, 1.0, 4.0, 21.0, 16.0)
               );
               break;
            case WEST:
               shape = Shapes.or(
                  Block.box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0), Block.box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0), Block.box(0.0, 1.0, 0.0, 16.0, 7.0, 14.0), Block.box(12.0, 7.0, 0.0, 16.0, 21.0, 15.0)
               );
               break;
            default:
               shape = Shapes.or(
                  Block.box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0), Block.box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0), Block.box(0.0, 1.0, 0.0, 14.0, 7.0, 16.0), Block.box(0.0, 7.0, 0.0, 15.0, 21.0, 4.0)
               );
         }

         return shape;
      } else if (state.getValue(BLOCKSTATE) == 5) {
         VoxelShape shape;
         switch (state.getValue(FACING)) {
            case NORTH:
               shape = Shapes.or(
                  Block.box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0), Block.box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0), Block.box(0.0, 1.0, 0.0, 14.0, 7.0, 16.0), Block.box(0.0, 7.0, 12.0, 15.0, 21.0, 16.0)
               );
               break;
            case EAST:
               shape = Shapes.or(
                  Block.box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0), Block.box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0), Block.box(0.0, 1.0, 0.0, 16.0, 7.0, 14.0), Block.box(0.0, 7.0, 0.0, 4.0, 21.0, 15.0)
               );
               break;
            case WEST:
               shape = Shapes.or(
                  Block.box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0), Block.box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0), Block.box(0.0, 1.0, 2.0, 16.0, 7.0, 16.0), Block.box(12.0, 7.0, 1.0, 16.0, 21.0, 16.0)
               );
               break;
            default:
               shape = Shapes.or(
                  Block.box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0), Block.box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0), Block.box(2.0, 1.0, 0.0, 16.0, 7.0, 16.0), Block.box(1.0, 7.0, 0.0, 16.0, 21.0, 4.0)
               );
         }

         return shape;
      } else {
         VoxelShape shape;
         switch (state.getValue(FACING)) {
            case NORTH:
               shape = Shapes.or(Block.box(0.0, 1.0, 0.0, 16.0, 7.0, 16.0), Block.box(0.0, 7.0, 12.0, 16.0, 21.0, 16.0));
               break;
            case EAST:
               shape = Shapes.or(Block.box(0.0, 1.0, 0.0, 16.0, 7.0, 16.0), Block.box(0.0, 7.0, 0.0, 4.0, 21.0, 16.0));
               break;
            case WEST:
               shape = Shapes.or(Block.box(0.0, 1.0, 0.0, 16.0, 7.0, 16.0), Block.box(12.0, 7.0, 0.0, 16.0, 21.0, 16.0));
               break;
            default:
               shape = Shapes.or(Block.box(0.0, 1.0, 0.0, 16.0, 7.0, 16.0), Block.box(0.0, 7.0, 0.0, 16.0, 21.0, 4.0));
         }

         return shape;
      }
   }

   /**
    * Values range from 0 to 5, and getShape gives each value a different outline: 0 has no arms, 1
    * has both, 2 and 5 have one arm, and 3 and 4 have the other.
    */
   public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
   /**
    * Reusing the vanilla horizontal FACING limits it to NORTH, EAST, SOUTH and WEST, which are the
    * four cases getShape handles.
    */
   public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      super.createBlockStateDefinition(builder);
      // Both properties must be added here, because any setValue or getValue on a property missing
      // from the definition throws at runtime.
      builder.add(FACING, BLOCKSTATE);
   }

   public BlockState getStateForPlacement(BlockPlaceContext context) {
      // The front turns toward the placer. For example, a player looking north places a sofa
      // facing SOUTH, whose back box is z 0..4. BLOCKSTATE is not touched and stays at the
      // default.
      return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
   }

   public BlockState rotate(BlockState state, Rotation rot) {
      // Only FACING turns; BLOCKSTATE stays the same, so a one-armed segment keeps its arm on its
      // own local side. For example, CLOCKWISE_90 turns NORTH into EAST.
      return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
   }

   public BlockState mirror(BlockState state, Mirror mirrorIn) {
      // The mirror becomes a rotation for the current facing. LEFT_RIGHT swaps north and south, so
      // a NORTH sofa is rotated 180 degrees to SOUTH, while an EAST sofa gets NONE and stays as it
      // is.
      return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
   }

   public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
      super.onPlace(blockstate, world, pos, oldState, moving);
      // super runs first, and then the procedure gets the new state along with the separate x, y
      // and z values. oldState and moving are not passed on.
      Sofa1AddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
   }

   public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean moving) {
      super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
      // The procedure gets this block's own state, not the neighbour block or the orientation that
      // set off the update.
      Sofa1NeighbourProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
   }

   public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
      super.tick(blockstate, world, pos, random);
      // A scheduled tick runs the same procedure as setPlacedBy, with no state and no random
      // source.
      Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
   }

   public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
      super.setPlacedBy(world, pos, blockstate, entity, itemstack);
      // The placing entity and the item stack are not passed on; the procedure only gets the world
      // and the coordinates.
      Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
   }

   @Override
   public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
      // The result from super is thrown away. SUCCESS is always returned after ChairSpawnProcedure
      // runs, so the click counts as handled whatever the procedure did.
      super.useWithoutItem(blockstate, world, pos, entity, hit);
      ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
      return InteractionResult.SUCCESS;
   }
}
