// Stand-in for Minecraft's Component; an unknown translation key renders as itself.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

public class Component {
	// The translations, which the loader fills from each mod's en_us.json.
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	private final String text;
	private final boolean translatable;
	private final List<Component> siblings = new ArrayList<>();

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public Component withStyle(ChatFormatting style) {
		return this;
	}

	public Component append(Component sibling) {
		this.siblings.add(sibling);
		return this;
	}

	public Component copy() {
		Component copy = new Component(this.text, this.translatable);

		copy.siblings.addAll(this.siblings);
		return copy;
	}

	public String getString() {
		StringBuilder text = new StringBuilder(this.translatable ? LANGUAGE.getOrDefault(this.text, this.text) : this.text);

		this.siblings.forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}
}
