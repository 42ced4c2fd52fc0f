/*
 * Defines a placeholder item that stands in for a damageable stack once it breaks, keeping an NBT
 * copy of that stack in its custom data under one key. createBrokenStack encodes the original with
 * the registry-aware ItemStack codec, and decodeOriginal and decodeOriginalOrEmpty read it back
 * for tooltips and anvil repair. The item overrides use, mining and entity interaction so the
 * placeholder does nothing in the world. It also supplies the red tooltip notice that the stack
 * mixin inserts.
 */
package com.eldevex.itembreakprevention;

import com.mojang.serialization.DataResult;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.RegistryOps;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BrokenItem extends Item {
	/**
	 * Key of the encoded original inside the CUSTOM_DATA tag, written by createBrokenStack and
	 * read by isBrokenStack and decodeOriginal.
	 */
	private static final String ORIGINAL_STACK_KEY = "OriginalStack";

	public BrokenItem(Properties properties) {
		super(properties);
	}

	/**
	 * True only when the stack is this mod's item and also carries the original's key, so a
	 * placeholder without stored data returns false, and so does another item with such data.
	 */
	public static boolean isBrokenStack(ItemStack stack) {
		CustomData customData = stack.get(DataComponents.CUSTOM_DATA);

		return stack.is(ItemBreakPreventionMod.brokenItem) && customData != null && customData.contains(ORIGINAL_STACK_KEY);
	}

	public static ItemStack createBrokenStack(ItemStack original, ServerLevel level) {
		// Stores a single item whatever the input count, so a stack of three yields one stored
		// item.
		ItemStack originalCopy = original.copyWithCount(1);

		// Unwrap an already broken stack so the stored original is never nested
		if (isBrokenStack(originalCopy)) {
			ItemStack decodedOriginal = decodeOriginalOrEmpty(originalCopy, level.registryAccess());

			// If decoding fails, the wrapped placeholder itself is stored instead.
			if (!decodedOriginal.isEmpty()) {
				originalCopy = decodedOriginal.copyWithCount(1);
			}
		}

		ItemStack broken = new ItemStack(ItemBreakPreventionMod.brokenItem);
		HolderLookup.Provider registries = level.registryAccess();
		RegistryOps<Tag> ops = RegistryOps.create(NbtOps.INSTANCE, registries);
		// Registry ops let holder-based components encode; the empty callback discards error
		// messages, and orElseThrow throws when not even a partial result exists.
		Tag encoded = ItemStack.CODEC.encodeStart(ops, originalCopy).resultOrPartial(message -> {
		}).orElseThrow();
		CompoundTag tag = new CompoundTag();

		tag.put(ORIGINAL_STACK_KEY, encoded);
		broken.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		// The placeholder shows the original's name and carries empty attribute modifiers with
		// their tooltip hidden.
		broken.set(DataComponents.ITEM_NAME, originalCopy.getHoverName().copy());
		broken.set(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY.withTooltip(false));
		return broken;
	}

	/**
	 * Returns an error when the key is absent or no registry lookup is given; otherwise returns
	 * the codec's parse result, which can itself be an error.
	 */
	public static DataResult<ItemStack> decodeOriginal(ItemStack broken, HolderLookup.Provider registries) {
		CustomData customData = broken.get(DataComponents.CUSTOM_DATA);

		if (customData != null && customData.contains(ORIGINAL_STACK_KEY)) {
			if (registries == null) {
				return DataResult.error(() -> "Missing registry lookup");
			}

			RegistryOps<Tag> ops = RegistryOps.create(NbtOps.INSTANCE, registries);

			return ItemStack.CODEC.parse(ops, customData.copyTag().get(ORIGINAL_STACK_KEY));
		}

		return DataResult.error(() -> "Missing original stack data");
	}

	/**
	 * Turns every failure into ItemStack.EMPTY, so callers test isEmpty instead of handling
	 * errors.
	 */
	public static ItemStack decodeOriginalOrEmpty(ItemStack broken, HolderLookup.Provider registries) {
		return decodeOriginal(broken, registries).result().orElse(ItemStack.EMPTY);
	}

	/**
	 * Red notice, then a gray separator and repair hint, each built from translation keys.
	 */
	public static Component brokenTooltipLine() {
		return Component.translatable("item.itembreakprevention.broken_tooltip")
			.withStyle(ChatFormatting.RED)
			.append(Component.literal(" - ").withStyle(ChatFormatting.GRAY))
			.append(Component.translatable("item.itembreakprevention.broken_repair_hint").withStyle(ChatFormatting.GRAY));
	}

	/**
	 * Compares resolved plain text with a fixed English string, so a match depends on the active
	 * translation producing that text.
	 */
	public static boolean isBrokenTooltipLine(Component component) {
		return component.getString().equals("Broken - Repair in an Anvil");
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// PASS lets the block interaction go on to other handlers.
		return InteractionResult.PASS;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.pass(player.getItemInHand(hand));
	}

	@Override
	public InteractionResult interactLivingEntity(
		ItemStack stack,
		Player player,
		LivingEntity target,
		InteractionHand hand
	) {
		// FAIL ends the entity interaction without any effect.
		return InteractionResult.FAIL;
	}

	@Override
	public boolean canAttackBlock(BlockState state, Level level, BlockPos pos, Player player) {
		// False stops the holder from starting to break the targeted block with this item.
		return false;
	}

	@Override
	public float getDestroySpeed(ItemStack stack, BlockState state) {
		return 0.0F;
	}

	@Override
	public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
		return false;
	}

	/**
	 * Left empty; the ItemStack mixin builds a placeholder's tooltip from the stored original.
	 */
	@Override
	public void appendHoverText(
		ItemStack stack,
		Item.TooltipContext context,
		List<Component> tooltip,
		TooltipFlag flag
	) {
	}
}
