// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.world.item.Item;

public interface HolderLookup {
	interface Provider {
		/**
		 * Only items here; the game's provider finds any registry by key.
		 */
		Registry<Item> items();
	}
}
