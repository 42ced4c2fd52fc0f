// Minecraft stand-in.
package net.minecraft.core;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends HashMap<ResourceLocation, T> {
	public static <T> T register(Registry<T> registry, ResourceLocation id, T value) {
		// A repeated id overwrites here; the game's registry rejects it.
		registry.put(id, value);
		return value;
	}

	public ResourceLocation getKey(T value) {
		return this.keySet().stream().filter(id -> this.get(id) == value).findFirst().orElse(null);
	}
}
