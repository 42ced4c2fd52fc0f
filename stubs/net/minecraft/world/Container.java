// Minecraft stand-in.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Container {
	private final ItemStack[] items;

	public Container(int size) {
		this.items = new ItemStack[size];
		Arrays.fill(this.items, ItemStack.EMPTY);
	}

	public ItemStack getItem(int slot) {
		return this.items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		this.items[slot] = stack;
		this.setChanged();
	}

	public void setChanged() {
	}
}
