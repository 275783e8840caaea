/*
 * Defines a furniture block whose state pairs a horizontal facing with an integer variant from 0
 * to 5, and whose hit box is picked from six box layouts, each rotated per facing. Placement turns
 * the front toward the placing player. No code in this class sets the variant, yet getShape reads
 * it, so whatever changes it also changes the outline. Placement and every neighbour update pass
 * the position and current state to Sofa1SEConnectProcedure, while setPlacedBy and scheduled ticks
 * call Sofa1SEPlacedByProcedure with the position only; an empty-hand use hands the player to
 * ChairSpawnProcedure.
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
import net.dorvevik.tiafm.procedures.Sofa1SEConnectProcedure;
import net.dorvevik.tiafm.procedures.Sofa1SEPlacedByProcedure;

public class Sofa1GraySEBlock extends Block {
   /**
    * Variant index read by getShape and the light function. 0 is a seat with a backrest, 1 adds a
    * side piece on both edges, 2 and 5 share a layout with one side piece, and 3 and 4 share a
    * layout with the side piece on the other edge.
    */
   public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
   /**
    * Reuses the vanilla horizontal facing property, so FACING never holds UP or DOWN and the
    * default switch branches only ever see SOUTH.
    */
   public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

   public Sofa1GraySEBlock(BlockBehaviour.Properties properties) {
      // Every branch of the light function returns 0, so no variant emits light, whatever value
      // BLOCKSTATE holds.
      super(properties.sound(SoundType.WOOD).strength(1.0F, 10.0F).lightLevel((state) -> {
         if (state.getValue(BLOCKSTATE) == 1) {
            return 0;
         } else if (state.getValue(BLOCKSTATE) == 2) {
            return 0;
         } else if (state.getValue(BLOCKSTATE) == 3) {
            return 0;
         } else if (state.getValue(BLOCKSTATE) == 4) {
            return 0;
         } else if (state.getValue(BLOCKSTATE) == 5) {
            return 0;
         } else {
            return 0;
         }
      }).noOcclusion().isRedstoneConductor((bs, br, bp) -> {
         return false;
      }).dynamicShape());
      // Only FACING is set here; BLOCKSTATE keeps the value carried by the state that any()
      // returns.
      this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
   }

   /**
    * Together with getLightBlock returning 0 and the empty visual shape, this lets sky light and
    * other light pass through the block in every state.
    */
   public boolean propagatesSkylightDown(BlockState state) {
      return true;
   }

   public int getLightBlock(BlockState state) {
      return 0;
   }

   /**
    * The visual shape is empty even though getShape returns solid boxes, so the outline and hit
    * box do not affect how neighbours are shaded.
    */
   public VoxelShape getVisualShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
      return Shapes.empty();
   }

   /**
    * Boxes are in sixteenths of a block and are joined with Shapes.or. Values outside 0 to 16 are
    * kept on purpose by the layouts: side pieces reach 2 pixels into the next cell (for example x
    * from -2 to 2, or 14 to 18), and the backrest rises to 21, 5 pixels above the cell.
    */
   public VoxelShape getShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
      if (blockstate.getValue(BLOCKSTATE) == 1) {
         VoxelShape shape;
         // The facing places the backrest: NORTH puts it at z 12 to 16, EAST at x 0 to 4, WEST at
         // x 12 to 16, and the default (SOUTH) at z 0 to 4, always on the side away from the
         // front.
         switch (blockstate.getValue(FACING)) {
            case NORTH:
               shape = Shapes.or(box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0), box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0), box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0), box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0), box(2.0, 1.0, 0.0, 14.0, 7.0, 16.0), box(1.0, 7.0, 12.0, 15.0, 21.0, 16.0));
               break;
            case EAST:
               shape = Shapes.or(box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0), box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0), box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0), box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0), box(0.0, 1.0, 2.0, 16.0, 7.0, 14.0), box(0.0, 7.0, 1.0, 4.0, 21.0, 15.0));
               break;
            case WEST:
               shape = Shapes.or(box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0), box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0), box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0), box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0), box(0.0, 1.0, 2.0, 16.0, 7.0, 14.0), box(12.0, 7.0, 1.0, 16.0, 21.0, 15.0));
               break;
            default:
               shape = Shapes.or(box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0), box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0), box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0), box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0), box(2.0, 1.0, 0.0, 14.0, 7.0, 16.0), box(1.0, 7.0, 0.0, 15.0, 21.0, 4.0));
         }

         return shape;
      } else if (blockstate.getValue(BLOCKSTATE) == 2) {
         VoxelShape shape;
         switch (blockstate.getValue(FACING)) {
            case NORTH:
               shape = Shapes.or(box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0), box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0), box(0.0, 1.0, 0.0, 14.0, 7.0, 16.0), box(0.0, 7.0, 12.0, 15.0, 21.0, 16.0));
               break;
            case EAST:
               shape = Shapes.or(box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0), box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0), box(0.0, 1.0, 0.0, 16.0, 7.0, 14.0), box(0.0, 7.0, 0.0, 4.0, 21.0, 15.0));
               break;
            case WEST:
               shape = Shapes.or(box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0), box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0), box(0.0, 1.0, 2.0, 16.0, 7.0, 16.0), box(12.0, 7.0, 1.0, 16.0, 21.0, 16.0));
               break;
            default:
               shape = Shapes.or(box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0), box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0), box(2.0, 1.0, 0.0, 16.0, 7.0, 16.0), box(1.0, 7.0, 0.0, 16.0, 21.0, 4.0));
         }

         return shape;
      } else if (blockstate.getValue(BLOCKSTATE) == 3) {
         VoxelShape shape;
         switch (blockstate.getValue(FACING)) {
            case NORTH:
               shape = Shapes.or(box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0), box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0), box(2.0, 1.0, 0.0, 16.0, 7.0, 16.0), box(1.0, 7.0, 12.0, 16.0, 21.0, 16.0));
               break;
            case EAST:
               shape = Shapes.or(box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0), box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0), box(0.0, 1.0, 2.0, 16.0, 7.0, 16.0), box(0.0, 7.0, 1.0, 4.0, 21.0, 16.0));
               break;
            case WEST:
               shape = Shapes.or(box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0), box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0), box(0.0, 1.0, 0.0, 16.0, 7.0, 14.0), box(12.0, 7.0, 0.0, 16.0, 21.0, 15.0));
               break;
            default:
               shape = Shapes.or(box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0), box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0), box(0.0, 1.0, 0.0, 14.0, 7.0, 16.0), box(0.0, 7.0, 0.0, 15.0, 21.0, 4.0));
         }

         return shape;
      } else if (blockstate.getValue(BLOCKSTATE) == 4) {
         VoxelShape shape;
         switch (blockstate.getValue(FACING)) {
            case NORTH:
               shape = Shapes.or(box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0), box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0), box(2.0, 1.0, 0.0, 16.0, 7.0, 16.0), box(1.0, 7.0, 12.0, 16.0, 21.0, 16.0));
               break;
            case EAST:
               shape = Shapes.or(box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0), box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0), box(0.0, 1.0, 2.0, 16.0, 7.0, 16.0), box(0.0, 7.0, 1.0, 4.0, 21.0, 16.0));
               break;
            case WEST:
               shape = Shapes.or(box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0), box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0), box(0.0, 1.0, 0.0, 16.0, 7.0, 14.0), box(12.0, 7.0, 0.0, 16.0, 21.0, 15.0));
               break;
            default:
               shape = Shapes.or(box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0), box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0), box(0.0, 1.0, 0.0, 14.0, 7.0, 16.0), box(0.0, 7.0, 0.0, 15.0, 21.0, 4.0));
         }

         return shape;
      } else if (blockstate.getValue(BLOCKSTATE) == 5) {
         VoxelShape shape;
         switch (blockstate.getValue(FACING)) {
            case NORTH:
               shape = Shapes.or(box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0), box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0), box(0.0, 1.0, 0.0, 14.0, 7.0, 16.0), box(0.0, 7.0, 12.0, 15.0, 21.0, 16.0));
               break;
            case EAST:
               shape = Shapes.or(box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0), box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0), box(0.0, 1.0, 0.0, 16.0, 7.0, 14.0), box(0.0, 7.0, 0.0, 4.0, 21.0, 15.0));
               break;
            case WEST:
               shape = Shapes.or(box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0), box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0), box(0.0, 1.0, 2.0, 16.0, 7.0, 16.0), box(12.0, 7.0, 1.0, 16.0, 21.0, 16.0));
               break;
            default:
               shape = Shapes.or(box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0), box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0), box(2.0, 1.0, 0.0, 16.0, 7.0, 16.0), box(1.0, 7.0, 0.0, 16.0, 21.0, 4.0));
         }

         return shape;
      } else {
         VoxelShape shape;
         switch (blockstate.getValue(FACING)) {
            case NORTH:
               shape = Shapes.or(box(0.0, 1.0, 0.0, 16.0, 7.0, 16.0), box(0.0, 7.0, 12.0, 16.0, 21.0, 16.0));
               break;
            case EAST:
               shape = Shapes.or(box(0.0, 1.0, 0.0, 16.0, 7.0, 16.0), box(0.0, 7.0, 0.0, 4.0, 21.0, 16.0));
               break;
            case WEST:
               shape = Shapes.or(box(0.0, 1.0, 0.0, 16.0, 7.0, 16.0), box(12.0, 7.0, 0.0, 16.0, 21.0, 16.0));
               break;
            default:
               shape = Shapes.or(box(0.0, 1.0, 0.0, 16.0, 7.0, 16.0), box(0.0, 7.0, 0.0, 16.0, 21.0, 4.0));
         }

         return shape;
      }
   }

   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      super.createBlockStateDefinition(builder);
      // Both properties must be registered here, or getValue on FACING or BLOCKSTATE throws for
      // this block's states.
      builder.add(FACING, BLOCKSTATE);
   }

   public BlockState getStateForPlacement(BlockPlaceContext context) {
      // The facing is the opposite of the player's look direction. A player looking north gets
      // SOUTH, so the default shape branch puts the backrest at z 0 to 4, on the far side from the
      // player.
      return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
   }

   public BlockState rotate(BlockState state, Rotation rot) {
      // Only FACING turns; the variant stays the same. For example CLOCKWISE_90 turns a NORTH
      // block to EAST, moving the backrest from z 12 to 16 to x 0 to 4.
      return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
   }

   public BlockState mirror(BlockState state, Mirror mirrorIn) {
      // The mirror is turned into a rotation for the current facing, so a facing along the
      // mirrored axis turns 180 degrees and one across it stays put.
      return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
   }

   public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
      super.onPlace(blockstate, world, pos, oldState, moving);
      // The procedure runs after the vanilla placement logic and gets the state just placed, not
      // the old one.
      Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
   }

   public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean moving) {
      super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
      // Fires for any change next to this block, so the procedure runs again on every neighbour
      // update, with the state as it was when the update arrived.
      Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
   }

   public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
      super.tick(blockstate, world, pos, random);
      // Runs only for a tick scheduled at this position, then does the same call as setPlacedBy.
      Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
   }

   public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
      super.setPlacedBy(world, pos, blockstate, entity, itemstack);
      Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
   }

   public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
      // The parent's result is thrown away; the return value below does not depend on it.
      super.useWithoutItem(blockstate, world, pos, entity, hit);
      ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
      // Success is returned even when the procedure does nothing, which consumes the interaction
      // so no further use handling runs for it.
      return InteractionResult.SUCCESS;
   }
}
