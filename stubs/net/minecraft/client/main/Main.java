// Stand-in for the game's start. Under the loader's agent it loads the mod, breaks an iron sword and
// repairs it in an anvil.
package net.minecraft.client.main;

import com.eldevex.itembreakprevention.ItemBreakPreventionMod;
import com.eldevex.itembreakprevention.mixin.ItemCombinerMenuAccessor;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.FMLLoader;

public class Main {
	public static void main(String[] args) throws Exception {
		FMLLoader.loadMod(ItemBreakPreventionMod.class);

		ServerLevel level = new ServerLevel();
		Player player = new Player(level);
		ItemStack sword = new ItemStack(Items.IRON_SWORD);
		ItemStack secondSword = new ItemStack(Items.IRON_SWORD);
		AnvilMenu anvil = new AnvilMenu(player);
		ItemCombinerMenuAccessor slots = (ItemCombinerMenuAccessor) anvil;

		sword.hurtAndBreak(250, level, player, item -> {
		});
		System.out.println("Broken: " + sword.getItem().getDescriptionId());
		sword.getTooltipLines(level::registryAccess, player, TooltipFlag.NORMAL).forEach(line -> System.out.println("  " + line.getString()));
		secondSword.setDamageValue(100);
		slots.itembreakprevention$getInputSlots().setItem(0, sword);
		slots.itembreakprevention$getInputSlots().setItem(1, secondSword);

		ItemStack result = slots.itembreakprevention$getResultSlots().getItem(0);

		System.out.println("Repaired: " + result.getItem().getDescriptionId() + ", damage " + result.getDamageValue() + ", cost " + anvil.getCost());
		anvil.onTake(player, result);
	}
}
