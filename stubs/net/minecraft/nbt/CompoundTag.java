// Stand-in for Minecraft's CompoundTag: named values, nested compounds copied deeply.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();

	public void put(String key, Object value) {
		this.values.put(key, value);
	}

	public <T> T get(String key) {
		return (T) this.values.get(key);
	}

	public boolean contains(String key) {
		return this.values.containsKey(key);
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();

		this.values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
		return copy;
	}
}
