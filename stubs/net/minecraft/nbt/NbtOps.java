// Minecraft stand-in.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;

/**
 * Has no operations here, unlike the game's NBT conversion ops.
 */
public enum NbtOps implements DynamicOps<Tag> {
	INSTANCE
}
