/*
 * Builds the mod's element list by scanning Forge's annotation data for classes marked with the
 * nested Tag, creating each direct ModElement subclass with this collection as its argument,
 * sorting by sort id and then calling initElements on each. During initElements the elements fill
 * the three public supplier lists, which the mod class drains at registry time.
 */
package com.fensaria.evolvedrpg;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every element of the mod through Forge's scan data and collects what they supply.
 */
public class EvolvedRpgModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public EvolvedRpgModElements() {
		try {
			Set<ModFileScanData.AnnotationData> annotations = ModList.get().getModFileById("evolved_rpg").getFile().getScanResult()
					.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses are kept, and each needs a public constructor taking
					// this collection; every constructor runs before any element's initElements.
					if (clazz.getSuperclass() == EvolvedRpgModElements.ModElement.class)
						elements.add((EvolvedRpgModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting runs even when the scan threw, so the elements created before the failure still
		// get initElements.
		Collections.sort(elements);
		elements.forEach(EvolvedRpgModElements.ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final EvolvedRpgModElements elements;
		protected final int sortid;

		public ModElement(EvolvedRpgModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sort id: brimstone (44) comes before the brimstone block (45);
			// Collections.sort is stable, so equal ids keep their list order.
			return this.sortid - other.sortid;
		}
	}
}
