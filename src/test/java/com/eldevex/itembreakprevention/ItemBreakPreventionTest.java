/*
 * Wears down iron swords through hurtAndBreak with the mod loaded and checks what results: a
 * broken stack that keeps the sword as decodable data, shows an anvil hint, stays inert when used
 * and is repaired in an anvil with another sword. Level, player and registry lookup are shared by
 * every test, and loadMod runs once first so that the broken item and its English text exist
 * before any test reads them.
 */
package com.eldevex.itembreakprevention;

import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import com.eldevex.itembreakprevention.mixin.ItemCombinerMenuAccessor;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.FMLLoader;

import org.junit.jupiter.api.*;

class ItemBreakPreventionTest {
	static final ServerLevel LEVEL = new ServerLevel();
	static final Player PLAYER = new Player(LEVEL);
	static final HolderLookup.Provider REGISTRIES = LEVEL.registryAccess();

	@BeforeAll
	static void loadMod() throws Exception {
		FMLLoader.loadMod(ItemBreakPreventionMod.class);
	}

	// 250 breaks it.
	static ItemStack sword(int damage) {
		ItemStack sword = new ItemStack(Items.IRON_SWORD);

		sword.hurtAndBreak(damage, LEVEL, PLAYER, item -> {
		});
		return sword;
	}

	@Test
	void loadRegistersTheItem() {
		ItemStack bare = new ItemStack(ItemBreakPreventionMod.brokenItem);

		assertSame(ItemBreakPreventionMod.brokenItem, Registries.ITEM.get(ItemBreakPreventionMod.id("broken_item")));
		assertEquals(1, (int) bare.get(MAX_STACK_SIZE));
		// A bare broken_item stack holds no stored sword, so it does not count as a broken stack
		// and decoding reports the missing data.
		assertFalse(BrokenItem.isBrokenStack(bare));
		assertEquals("Missing original stack data", BrokenItem.decodeOriginal(bare, REGISTRIES).message().get());
	}

	@Test
	void breakKeepsOneUnnestedOriginal() {
		ItemStack stack = sword(250);

		// The stub's hurtAndBreak would shrink a stack at 250 of 250 damage to nothing; with the
		// mod loaded it stays, still named as the sword and with its attribute tooltip turned off.
		assertFalse(stack.isEmpty());
		assertEquals("item.minecraft.iron_sword", stack.getHoverName().getString());
		assertFalse(stack.get(ATTRIBUTE_MODIFIERS).showInTooltip());
		stack.hurtAndBreak(1, LEVEL, PLAYER, item -> {
		});
		assertTrue(BrokenItem.isBrokenStack(stack));
		// Wrapping an already broken stack again must still decode to the iron sword, not to
		// another broken item, so originals never nest.
		assertTrue(BrokenItem.decodeOriginalOrEmpty(BrokenItem.createBrokenStack(stack, LEVEL), REGISTRIES).is(Items.IRON_SWORD));
	}

	@Test
	void inert() {
		Item item = ItemBreakPreventionMod.brokenItem;

		assertEquals(InteractionResult.PASS, item.useOn(null));
		assertEquals(InteractionResult.PASS, item.use(LEVEL, PLAYER, InteractionHand.MAIN_HAND).result());
		assertEquals(InteractionResult.FAIL, item.interactLivingEntity(null, PLAYER, PLAYER, InteractionHand.MAIN_HAND));
		assertFalse(item.canAttackBlock(null, LEVEL, null, PLAYER));
		assertEquals(0.0F, item.getDestroySpeed(null, null));
		assertFalse(item.mineBlock(null, LEVEL, null, null, PLAYER));
	}

	@Test
	void tooltip() {
		ItemStack stack = sword(250);

		assertEquals(List.of("item.minecraft.iron_sword", "Broken - Repair in an Anvil"), stack.getTooltipLines(() -> REGISTRIES, PLAYER, TooltipFlag.NORMAL).stream().map(line -> line.getString()).toList());
		// With a provider that returns null the hint line is left out, because decoding the stored
		// sword needs the registry lookup.
		assertEquals(1, stack.getTooltipLines(() -> null, PLAYER, TooltipFlag.NORMAL).size());
		assertEquals("Missing registry lookup", BrokenItem.decodeOriginal(stack, null).message().get());
	}

	@Test
	void anvilRepairsWithTheSameItem() {
		AnvilMenu anvil = new AnvilMenu(PLAYER);
		Container inputs = ((ItemCombinerMenuAccessor) anvil).itembreakprevention$getInputSlots();
		Container result = ((ItemCombinerMenuAccessor) anvil).itembreakprevention$getResultSlots();

		ItemStack broken = sword(250);

		inputs.setItem(0, broken);
		inputs.setItem(1, sword(100));
		// Durability 0 + 150 + 12% of 250 leaves 70 damage.
		assertEquals(70, result.getItem(0).getDamageValue());
		assertEquals(1, (int) result.getItem(0).get(REPAIR_COST));
		assertEquals(2, anvil.getCost());
		// With a stick on the right there is no result, and the cost falls back to 0.
		inputs.setItem(1, new ItemStack(Items.STICK));
		assertTrue(result.getItem(0).isEmpty());
		assertEquals(0, anvil.getCost());
		// The stick left the result empty, so a sword goes back in first to rebuild the result
		// before it is taken.
		inputs.setItem(1, sword(100));
		anvil.onTake(PLAYER, result.getItem(0));
		assertTrue(inputs.getItem(0).isEmpty() && inputs.getItem(1).isEmpty());
		// The raised repair cost stops at the largest int.
		broken.set(REPAIR_COST, Integer.MAX_VALUE);
		assertEquals(Integer.MAX_VALUE, (int) BrokenItemRepair.createRepairResult(broken, sword(0), REGISTRIES).stack().get(REPAIR_COST));
	}
}
