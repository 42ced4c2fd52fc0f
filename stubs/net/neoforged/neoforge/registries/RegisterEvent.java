// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
	private final Registry<?> registry;

	public RegisterEvent(Registry<?> registry) {
		this.registry = registry;
	}

	public <T> void register(Registry<T> registry, Consumer<RegisterHelper<T>> consumer) {
		if (registry == this.registry) {
			consumer.accept((id, value) -> Registry.register(registry, id, value));
		}
	}

	public interface RegisterHelper<T> {
		void register(ResourceLocation id, T value);
	}
}
