// Stand-in for NeoForge's RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
	private final ResourceKey<?> key;
	private final Registry<?> registry;

	public <T> RegisterEvent(ResourceKey<? extends Registry<T>> key, Registry<T> registry) {
		this.key = key;
		this.registry = registry;
	}

	public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
		if (key == this.key) {
			consumer.accept((id, value) -> Registry.register((Registry<T>) this.registry, id, value));
		}
	}

	public interface RegisterHelper<T> {
		void register(ResourceLocation id, T value);
	}
}
