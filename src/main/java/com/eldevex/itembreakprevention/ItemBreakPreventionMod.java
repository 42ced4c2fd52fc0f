/*
 * Mod entry point that registers the broken placeholder item when the item registry's
 * RegisterEvent fires and exposes it through a static field that the other classes read.
 */
package com.eldevex.itembreakprevention;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

@Mod("itembreakprevention")
public class ItemBreakPreventionMod {
	public static final String MOD_ID = "itembreakprevention";

	/**
	 * Null until the registration callback runs.
	 */
	public static Item brokenItem;

	public ItemBreakPreventionMod(IEventBus modEventBus) {
		modEventBus.addListener(ItemBreakPreventionMod::register);
	}

	@SubscribeEvent
	public static void register(RegisterEvent event) {

		event.register(Registries.ITEM, helper -> {
			// Limited to a stack size of one, so each placeholder holds one stored original.
			brokenItem = new BrokenItem(new Item.Properties().stacksTo(1));
			helper.register(id("broken_item"), brokenItem);

		});
	}

	public static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
	}
}
