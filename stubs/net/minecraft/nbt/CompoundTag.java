// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> implements Tag {
	public <T> T get(String key) {
		return (T) super.get(key);
	}

	public boolean contains(String key) {
		return this.containsKey(key);
	}

	/**
	 * Shallow here; the game's copy also copies nested tags.
	 */
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();

		copy.putAll(this);
		return copy;
	}
}
