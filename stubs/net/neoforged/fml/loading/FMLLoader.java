// NeoForge stand-in, the loader: the Java agent and Mixin service, and loadMod.
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;

import java.io.*;
import java.lang.instrument.*;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class FMLLoader extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider, ClassFileTransformer {
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private IMixinTransformer transformer;

	public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
		System.setProperty("mixin.service", FMLLoader.class.getName());
		MixinBootstrap.init();
		ClassLoader.getSystemResources("META-INF/neoforge.mods.toml").asIterator().forEachRemaining(modFile -> {
			for (Config mixin : new TomlParser().parse(modFile).<List<Config>>get("mixins")) {
				Mixins.addConfiguration(mixin.get("config"));
			}
		});

		FMLLoader service = (FMLLoader) MixinService.getService();

		service.transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
		instrumentation.addTransformer(service);
	}

	public static void loadMod(Class<?> modClass) throws Exception {
		IEventBus modBus = BusBuilder.builder().build();

		// The mod class needs a public constructor taking just an IEventBus; NeoForge can also
		// pass other arguments such as the mod container.
		modClass.getConstructor(IEventBus.class).newInstance(modBus);
		// Only the item registry gets a RegisterEvent here; NeoForge posts one for every registry.
		modBus.post(new RegisterEvent(Registries.ITEM));
		// Only the mod's English file is read, into Component.LANGUAGE; the game loads language
		// files through its resource manager.
		try (InputStream lang = modClass.getResourceAsStream("/assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json")) {
			Component.LANGUAGE.putAll(new Gson().fromJson(new String(lang.readAllBytes(), StandardCharsets.UTF_8), Map.class));
		}
	}

	@Override
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		return loader == null ? null : this.transformer.transformClassBytes(name, name.replace('/', '.'), bytes);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return this.getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return this.getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = this.getResourceAsStream(name.replace('.', '/') + ".class")) {
			ClassNode node = new ClassNode();

			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}

	@Override
	public String getName() {
		return "FMLLoader";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public MixinEnvironment.Phase getInitialPhase() {
		return MixinEnvironment.Phase.DEFAULT;
	}

	@Override
	public IClassProvider getClassProvider() {
		return null;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(this.getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return ClassLoader.getSystemResourceAsStream(name);
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@Override
	public <T> T getProperty(IPropertyKey key) {
		return (T) PROPERTIES.get(key);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		PROPERTIES.put(key, value);
	}

	@Override
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) PROPERTIES.getOrDefault(key, defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return this.getProperty(key, defaultValue);
	}

	private record Key(String name) implements IPropertyKey {
	}
}
