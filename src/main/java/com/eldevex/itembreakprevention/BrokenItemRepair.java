/*
 * Computes the anvil output for a broken placeholder. It decodes the stored original, requires the
 * right input to be the same item, and returns the repaired stack with a level cost of 2 and one
 * material consumed. Durability merges as in vanilla item combining, and the result's repair cost
 * is raised from the inputs' prior cost.
 */
package com.eldevex.itembreakprevention;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public final class BrokenItemRepair {
	private BrokenItemRepair() {
	}

	public static RepairResult createRepairResult(
		ItemStack broken,
		ItemStack repairInput,
		HolderLookup.Provider registries
	) {
		ItemStack original = BrokenItem.decodeOriginalOrEmpty(broken, registries);

		// Undecodable data, an empty right slot or a non-damageable original all give an empty
		// result.
		if (original.isEmpty() || repairInput.isEmpty() || !original.isDamageableItem()) {
			return RepairResult.empty();
		}

		ItemStack result = original.copyWithCount(1);

		if (!repairInput.is(original.getItem())) {
			return RepairResult.empty();
		}

		// Combine both durabilities plus a 12% bonus, like vanilla item combining
		int leftDurability = original.getMaxDamage() - original.getDamageValue();
		int rightMaxDamage = repairInput.isDamageableItem() ? repairInput.getMaxDamage() : original.getMaxDamage();
		int rightDamage = repairInput.isDamageableItem() ? repairInput.getDamageValue() : 0;
		int rightDurability = rightMaxDamage - rightDamage;

		// Example: max 100, original damage 100, input damage 40 gives 0 + 60 + 12 = 72, so the
		// new damage is 28.
		int repairedDurability = leftDurability + rightDurability + original.getMaxDamage() * 12 / 100;
		int newDamage = Math.max(0, original.getMaxDamage() - repairedDurability);

		// Refuses any repair that would not lower the stored damage.
		if (newDamage >= result.getDamageValue()) {
			return RepairResult.empty();
		}

		result.setDamageValue(newDamage);

		int materialCount = 1;
		int cost = 2;
		// Uses the higher repair cost of the two inputs.
		int priorCost = Math.max(
			broken.getOrDefault(DataComponents.REPAIR_COST, 0),
			repairInput.getOrDefault(DataComponents.REPAIR_COST, 0)
		);

		if (!result.isEmpty()) {
			result.set(DataComponents.REPAIR_COST, calculateIncreasedRepairCost(priorCost));
		}

		return new RepairResult(result, cost, materialCount);
	}

	private static int calculateIncreasedRepairCost(int cost) {
		// Doubles and adds one in long arithmetic, capped at Integer.MAX_VALUE, so 3 becomes 7.
		return (int) Math.min((long) cost * 2L + 1L, Integer.MAX_VALUE);
	}

	/**
	 * An empty stack with zero costs means no valid repair; isEmpty checks only the stack.
	 */
	public record RepairResult(ItemStack stack, int levelCost, int materialCount) {
		public static RepairResult empty() {
			return new RepairResult(ItemStack.EMPTY, 0, 0);
		}

		public boolean isEmpty() {
			return this.stack.isEmpty();
		}
	}
}
