/*
 * Exposes ItemCombinerMenu's input slots, result slots and player through generated getters, so
 * the anvil mixin can read inputs, write the output and reach registries.
 */
package com.eldevex.itembreakprevention.mixin;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.ResultContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemCombinerMenu.class)
public interface ItemCombinerMenuAccessor {
	@Accessor("inputSlots")
	Container itembreakprevention$getInputSlots();

	@Accessor("resultSlots")
	ResultContainer itembreakprevention$getResultSlots();

	@Accessor("player")
	Player itembreakprevention$getPlayer();
}
