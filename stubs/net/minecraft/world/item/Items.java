// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
	/**
	 * The sword has only durability; the game's also has attack modifiers.
	 */
	public static final Item IRON_SWORD = register("iron_sword", new Item.Properties().durability(250));
	public static final Item STICK = register("stick", new Item.Properties());

	private static Item register(String path, Item.Properties properties) {
		return Registry.register(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("minecraft", path), new Item(properties));
	}
}
