// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;

public class Level {
	public HolderLookup.Provider registryAccess() {
		return () -> BuiltInRegistries.ITEM;
	}
}
