// Minecraft stand-in.
package net.minecraft.resources;

import com.mojang.serialization.DynamicOps;

import net.minecraft.core.HolderLookup;

public record RegistryOps<T>(HolderLookup.Provider lookup) implements DynamicOps<T> {
	public static <T> RegistryOps<T> create(DynamicOps<T> delegate, HolderLookup.Provider lookup) {
		// The delegate is ignored; the game's ops wrap it.
		return new RegistryOps<>(lookup);
	}
}
