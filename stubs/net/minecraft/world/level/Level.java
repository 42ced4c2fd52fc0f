// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;

public class Level {
	public HolderLookup.Provider registryAccess() {
		return () -> Registries.ITEM;
	}
}
