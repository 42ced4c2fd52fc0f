// Minecraft stand-in, without modifiers.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(boolean showInTooltip) {
	public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(true);

	public ItemAttributeModifiers withTooltip(boolean showInTooltip) {
		return new ItemAttributeModifiers(showInTooltip);
	}
}
