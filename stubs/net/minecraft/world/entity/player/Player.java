// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private ItemStack mainHand = ItemStack.EMPTY;

	public Player(Level level) {
		super(level);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return this.mainHand;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		this.mainHand = stack;
	}
}
