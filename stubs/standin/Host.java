// Stand-in for the Forge host: loads a mod, logs players in, saves and respawns them.
package standin;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

public class Host {
	public static String namespace;
	public static final MinecraftServer server = new MinecraftServer();
	private static final World world = new World(false, server);
	private static final List<Class<?>> classes = new ArrayList<>();
	static {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
	}

	public static void load(Class<?> modClass) throws Exception {
		namespace = modClass.getAnnotation(Mod.class).value();
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		ModFileScanData scanData = new ModFileScanData();
		// Only class files under the mod class's own package folder are scanned and loaded; Forge
		// scans the whole mod file.
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', File.separatorChar)))) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString();
				Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'));
				classes.add(c);
				for (Annotation a : c.getAnnotations())
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), Type.getType(c)));
			}
		}
		ModList.get().getAllScanData().add(scanData);
		modClass.newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only the item registry event is posted; Forge fires one for every registry, sound events
		// among them.
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		// Object holders are filled once, from items alone, and a name with no item leaves the
		// field as it was; Forge resolves each against its own registry.
		fill(ObjectHolder.class, holder -> ForgeRegistries.ITEMS.getValue(new ResourceLocation(holder.value())));
		modBus.post(new FMLCommonSetupEvent());
	}

	public static <A extends Annotation> void fill(Class<A> annotation, Function<A, Object> value) {
		try {
			Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
			Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Object unsafe = theUnsafe.get(null);
			Method base = unsafeClass.getMethod("staticFieldBase", Field.class), offset = unsafeClass.getMethod("staticFieldOffset", Field.class),
					put = unsafeClass.getMethod("putObject", Object.class, long.class, Object.class);
			for (Class<?> c : classes)
				for (Field field : c.getDeclaredFields()) {
					Object v = field.isAnnotationPresent(annotation) ? value.apply(field.getAnnotation(annotation)) : null;
					if (v != null)
						put.invoke(unsafe, base.invoke(unsafe, field), offset.invoke(unsafe, field), v);
				}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static ServerPlayerEntity logIn(CompoundNBT saved) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		if (saved != null)
			player.func_70020_e(saved);
		Minecraft.func_71410_x().field_71439_g = new PlayerEntity(new World(true, null));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public static CompoundNBT save(Entity player) {
		return player.func_189511_e(new CompoundNBT());
	}

	public static ServerPlayerEntity respawn(ServerPlayerEntity old) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		return player;
	}
}
