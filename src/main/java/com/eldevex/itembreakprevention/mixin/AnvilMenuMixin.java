/*
 * Hooks the start of the anvil's result computation. When the left slot holds a broken
 * placeholder, the mod's repair logic fills the result slot, material count and level cost, and
 * vanilla computation is skipped. Any other left item leaves vanilla behavior untouched.
 */
package com.eldevex.itembreakprevention.mixin;

import com.eldevex.itembreakprevention.BrokenItem;
import com.eldevex.itembreakprevention.BrokenItemRepair;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AnvilMenu.class)
public abstract class AnvilMenuMixin {
	@Shadow
	public int repairItemCountCost;

	@Inject(method = "createResult", at = @At("HEAD"), cancellable = true)
	private void itembreakprevention$repairBrokenItem(CallbackInfo callbackInfo) {
		ItemCombinerMenuAccessor accessor = (ItemCombinerMenuAccessor) this;
		Container inputSlots = accessor.itembreakprevention$getInputSlots();
		ResultContainer resultSlots = accessor.itembreakprevention$getResultSlots();
		ItemStack broken = inputSlots.getItem(0);
		if (!BrokenItem.isBrokenStack(broken)) {
			return;
		}

		BrokenItemRepair.RepairResult repairResult = BrokenItemRepair.createRepairResult(
			broken,
			inputSlots.getItem(1),
			accessor.itembreakprevention$getPlayer().level().registryAccess()
		);
		// An invalid repair clears the output and zeroes the cost, so nothing can be taken.
		if (repairResult.isEmpty()) {
			resultSlots.setItem(0, ItemStack.EMPTY);
			((AnvilMenu) (Object) this).setMaximumCost(0);
		} else {
			this.repairItemCountCost = repairResult.materialCount();
			resultSlots.setItem(0, repairResult.stack());
			((AnvilMenu) (Object) this).setMaximumCost(repairResult.levelCost());
		}

		((AnvilMenu) (Object) this).broadcastChanges();
		// Cancelling after the result is set keeps vanilla from overwriting it or handling the
		// placeholder itself.
		callbackInfo.cancel();
	}
}
