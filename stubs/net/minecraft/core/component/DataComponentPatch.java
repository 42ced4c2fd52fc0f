// Stand-in for Minecraft's DataComponentPatch.
package net.minecraft.core.component;

import java.util.Map;

public record DataComponentPatch(Map<DataComponentType<?>, Object> components) {
}
