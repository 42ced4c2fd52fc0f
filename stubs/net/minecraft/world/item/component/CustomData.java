// Minecraft stand-in.
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;

public record CustomData(CompoundTag tag) {
	public static CustomData of(CompoundTag tag) {
		return new CustomData(tag.copy());
	}

	public boolean contains(String key) {
		return this.tag.contains(key);
	}

	public CompoundTag copyTag() {
		return this.tag.copy();
	}
}
