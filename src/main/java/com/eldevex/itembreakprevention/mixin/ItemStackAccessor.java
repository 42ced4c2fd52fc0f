/*
 * Generates a setter for ItemStack's item field; @Mutable lifts its final flag so a stack's item
 * can be swapped in place.
 */
package com.eldevex.itembreakprevention.mixin;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemStack.class)
public interface ItemStackAccessor {
	@Mutable
	@Accessor("item")
	void itembreakprevention$setItem(Item item);
}
