// Minecraft stand-in.
package net.minecraft.world.item;

import com.mojang.serialization.*;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0, Map.of());
	public static final Codec<ItemStack> CODEC = new Codec<>() {
		@Override
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ItemStack stack) {
			CompoundTag tag = new CompoundTag();

			tag.put("id", Registries.ITEM.getKey(stack.item));
			tag.put("count", stack.count);
			tag.put("components", stack.getComponentsPatch());
			return DataResult.success((T) tag);
		}

		@Override
		public <T> DataResult<ItemStack> parse(DynamicOps<T> ops, T input) {
			CompoundTag tag = (CompoundTag) input;
			ResourceLocation id = tag.get("id");
			Item item = ((RegistryOps<T>) ops).lookup().items().get(id);

			if (item == null) {
				return DataResult.error(() -> "Unknown item: " + id);
			}

			ItemStack stack = new ItemStack(item, tag.get("count"), item.components);

			stack.applyComponents(tag.get("components"));
			return DataResult.success(stack);
		}
	};

	private Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> prototype;
	private final Map<DataComponentType<?>, Object> patch = new HashMap<>();

	public ItemStack(Item item) {
		this(item, 1, item.components);
	}

	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> prototype) {
		this.item = item;
		this.count = count;
		this.prototype = prototype;
	}

	public boolean isEmpty() {
		return this.item == null || this.count <= 0;
	}

	public boolean is(Item item) {
		return this.item == item;
	}

	public Item getItem() {
		return this.item;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void shrink(int amount) {
		this.count -= amount;
	}

	/**
	 * Copies even an empty stack here; the game's copyWithCount returns EMPTY for one.
	 */
	public ItemStack copyWithCount(int count) {
		ItemStack copy = new ItemStack(this.item, count, this.prototype);

		copy.patch.putAll(this.patch);
		return copy;
	}

	public <T> T get(DataComponentType<? extends T> type) {
		return (T) this.patch.getOrDefault(type, this.prototype.get(type));
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
		return Objects.requireNonNullElse(this.get(type), fallback);
	}

	public <T> void set(DataComponentType<? super T> type, T value) {
		this.patch.put(type, value);
	}

	public Map<DataComponentType<?>, Object> getComponentsPatch() {
		return Map.copyOf(this.patch);
	}

	public void applyComponents(Map<DataComponentType<?>, Object> patch) {
		this.patch.putAll(patch);
	}

	public boolean isDamageableItem() {
		return this.get(DataComponents.MAX_DAMAGE) != null;
	}

	public int getMaxDamage() {
		return this.getOrDefault(DataComponents.MAX_DAMAGE, 0);
	}

	public int getDamageValue() {
		return this.getOrDefault(DataComponents.DAMAGE, 0);
	}

	public void setDamageValue(int damage) {
		// Only the top is capped here, so negative damage stays; the game clamps to between 0 and
		// the maximum.
		this.set(DataComponents.DAMAGE, Math.min(damage, this.getMaxDamage()));
	}

	public Component getHoverName() {
		return this.getOrDefault(DataComponents.ITEM_NAME, Component.translatable(this.item.getDescriptionId()));
	}

	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>(List.of(this.getHoverName()));

		this.item.appendHoverText(this, context, lines, flag);
		return lines;
	}

	/**
	 * Here the amount applies in full; the game first reduces it by Unbreaking and skips players
	 * in creative mode.
	 */
	public void hurtAndBreak(int amount, ServerLevel level, LivingEntity entity, Consumer<Item> onBreak) {
		if (this.isDamageableItem()) {
			this.setDamageValue(this.getDamageValue() + amount);

			if (this.getDamageValue() >= this.getMaxDamage()) {
				Item item = this.item;

				this.shrink(1);
				onBreak.accept(item);
			}
		}
	}
}
