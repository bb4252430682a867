/*
 * Creates the element collection, whose constructor already finds, sorts and prepares every tagged
 * element, then attaches this object to the mod event bus. Later, each registry event turns one of
 * the collection's supplier lists into registered objects, and common setup is passed on to every
 * element's init in sorted order.
 */
package com.fensaria.evolvedrpg;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The class Forge constructs: it creates the elements and registers what they supply.
 */
@Mod("evolved_rpg")
public class EvolvedRpgMod {
	public static final Logger LOGGER = LogManager.getLogger(EvolvedRpgMod.class);
	public EvolvedRpgModElements elements;

	public EvolvedRpgMod() {
		elements = new EvolvedRpgModElements();
		// Both attachments go on the mod bus: addListener for the private setup method, register
		// for the annotated registry handlers below.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	private void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Suppliers are called only here, so each block is built when its registry asks for it; an
		// empty list registers nothing.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}
