// Minecraft stand-in, without the game's anvil rules.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AnvilMenu extends ItemCombinerMenu {
	public int repairItemCountCost;
	private int cost;

	public AnvilMenu(Player player) {
		super(player);
	}

	@Override
	public void createResult() {
		this.resultSlots.setItem(0, ItemStack.EMPTY);
		this.setMaximumCost(0);
	}

	public void setMaximumCost(int cost) {
		this.cost = cost;
	}

	public int getCost() {
		return this.cost;
	}

	/**
	 * At repairItemCountCost 0 this keeps the right stack; the game empties it.
	 */
	public void onTake(Player player, ItemStack stack) {
		ItemStack right = this.inputSlots.getItem(1);

		right.shrink(this.repairItemCountCost);
		this.inputSlots.setItem(0, ItemStack.EMPTY);
		this.inputSlots.setItem(1, right);
	}
}
