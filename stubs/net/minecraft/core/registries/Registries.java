// Minecraft stand-in: here each key is the registry itself.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;

public final class Registries {
	public static final Registry<Item> ITEM = new Registry<>();
}
