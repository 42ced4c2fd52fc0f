// Stand-in for Minecraft's NbtOps.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;

public enum NbtOps implements DynamicOps<Tag> {
	INSTANCE
}
