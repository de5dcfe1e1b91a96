/*
 * Finds the mod's elements by scanning every mod's annotation data for classes tagged with
 * ModElement.Tag whose direct superclass is ModElement. Each one is built through its constructor
 * that takes this registry, then the elements are sorted by sortid and initElements is called on
 * each in that order. An exception during the scan is printed and ends the scan. Sorting,
 * initialisation and registering a new variables handler on the Forge bus still happen afterwards.
 */
package net.mcreator.heartcontainermod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class HeartContainerModModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public HeartContainerModModElements() {
		try {
			for (ModFileScanData modFileScanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : modFileScanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses qualify, so a class that extends a subclass of
						// ModElement is skipped even when it is tagged.
						if (clazz.getSuperclass() == HeartContainerModModElements.ModElement.class)
							elements.add((HeartContainerModModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Collections.sort(elements);
		elements.forEach(HeartContainerModModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new HeartContainerModModVariables());
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final HeartContainerModModElements elements;
		protected final int sortid;
		public ModElement(HeartContainerModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives ascending sortid order, for example 1 before 3. The list sort is
			// stable, so equal ids keep their scan order.
			return this.sortid - other.sortid;
		}
	}
}
