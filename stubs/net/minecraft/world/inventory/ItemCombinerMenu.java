// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;

public abstract class ItemCombinerMenu {
	protected final Container inputSlots = new Container(2) {
		@Override
		public void setChanged() {
			ItemCombinerMenu.this.createResult();
		}
	};
	protected final ResultContainer resultSlots = new ResultContainer();
	protected final Player player;

	protected ItemCombinerMenu(Player player) {
		this.player = player;
	}

	public abstract void createResult();

	/**
	 * Empty here; the game's menu syncs changed slots to clients.
	 */
	public void broadcastChanges() {
	}
}
