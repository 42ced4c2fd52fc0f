// Minecraft stand-in, the game's start: breaks an iron sword and repairs it in an anvil.
package net.minecraft.client.main;

import com.eldevex.itembreakprevention.ItemBreakPreventionMod;
import com.eldevex.itembreakprevention.mixin.ItemCombinerMenuAccessor;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.FMLLoader;

public class Main {
	/**
	 * Unlike the game's entry point, this ignores its arguments and starts no client or window.
	 */
	public static void main(String[] args) throws Exception {
		FMLLoader.loadMod(ItemBreakPreventionMod.class);

		ServerLevel level = new ServerLevel();
		ItemStack sword = new ItemStack(Items.IRON_SWORD);
		AnvilMenu anvil = new AnvilMenu(new Player(level));
		ItemCombinerMenuAccessor slots = (ItemCombinerMenuAccessor) anvil;

		sword.hurtAndBreak(250, level, null, item -> {
		});
		System.out.println(sword.getItem().getDescriptionId());
		sword.getTooltipLines(level::registryAccess, null, TooltipFlag.NORMAL).forEach(line -> System.out.println(line.getString()));
		slots.itembreakprevention$getInputSlots().setItem(0, sword);
		slots.itembreakprevention$getInputSlots().setItem(1, new ItemStack(Items.IRON_SWORD));
		System.out.println("Anvil: damage " + slots.itembreakprevention$getResultSlots().getItem(0).getDamageValue() + ", cost " + anvil.getCost());
	}
}
