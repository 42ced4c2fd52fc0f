// Minecraft stand-in; an unknown translation key renders as itself.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;

public class Component {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final Supplier<String> text;
	private final List<Component> siblings = new ArrayList<>();

	private Component(Supplier<String> text) {
		this.text = text;
	}

	public static Component translatable(String key) {
		return new Component(() -> LANGUAGE.getOrDefault(key, key));
	}

	public static Component literal(String text) {
		return new Component(() -> text);
	}

	/**
	 * The style is dropped here and the same component returned; the game's withStyle applies it.
	 */
	public Component withStyle(ChatFormatting style) {
		return this;
	}

	public Component append(Component sibling) {
		this.siblings.add(sibling);
		return this;
	}

	public Component copy() {
		Component copy = new Component(this.text);

		copy.siblings.addAll(this.siblings);
		return copy;
	}

	public String getString() {
		StringBuilder text = new StringBuilder(this.text.get());

		this.siblings.forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}
}
