/*
 * Changes two ItemStack behaviors for broken placeholders. When a damaged stack would shrink on
 * breaking, it is rewritten in place into a placeholder holding a copy of itself, so the same
 * stack object stays in whatever slot held it. Tooltip requests for a placeholder return the
 * stored original's tooltip plus the broken notice. When registries or stored data are
 * unavailable, the normal tooltip is used.
 */
package com.eldevex.itembreakprevention.mixin;

import com.eldevex.itembreakprevention.BrokenItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public class ItemStackMixin {
	@Inject(
		method = "getTooltipLines",
		at = @At("HEAD"),
		cancellable = true
	)
	private void itembreakprevention$getOriginalTooltip(
		Item.TooltipContext context,
		Player player,
		TooltipFlag flag,
		CallbackInfoReturnable<List<Component>> callbackInfo
	) {
		ItemStack stack = (ItemStack) (Object) this;

		// Without a registry lookup the original cannot be decoded, so the vanilla tooltip is
		// kept.
		if (!BrokenItem.isBrokenStack(stack) || context.registries() == null) {
			return;
		}

		ItemStack original = BrokenItem.decodeOriginalOrEmpty(stack, context.registries());

		if (original.isEmpty()) {
			return;
		}

		// Show the original item's tooltip with the broken notice below its name
		List<Component> tooltip = new ArrayList<>(original.getTooltipLines(context, player, flag));
		// Removes any line with the notice's text so the notice appears once.
		tooltip.removeIf(BrokenItem::isBrokenTooltipLine);
		// Index 1 puts the notice right after the name line, or at 0 when the list is empty.
		int insertIndex = Math.min(1, tooltip.size());

		tooltip.add(insertIndex, BrokenItem.brokenTooltipLine());
		callbackInfo.setReturnValue(tooltip);
	}

	// Instead of shrinking the stack when it breaks, turn it into a broken item holding the original
	@Redirect(
		method = "hurtAndBreak(ILnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/LivingEntity;Ljava/util/function/Consumer;)V",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/world/item/ItemStack;shrink(I)V"
		)
	)
	private void itembreakprevention$convertToBrokenItem(
		ItemStack stack,
		int amount,
		int damageAmount,
		ServerLevel level,
		LivingEntity entity
	) {
		// A placeholder is left as it is and the shrink is skipped, so it is never used up.
		if (BrokenItem.isBrokenStack(stack)) {
			return;
		}

		// Built before the stack is changed below, since those changes overwrite its item.
		ItemStack broken = BrokenItem.createBrokenStack(stack, level);

		((ItemStackAccessor) stack).itembreakprevention$setItem(broken.getItem());
		// The count becomes one, and the placeholder's custom data, name and attribute components
		// are applied on top, so the caller's stack reference stays valid.
		stack.setCount(1);
		stack.applyComponents(broken.getComponentsPatch());
	}
}
