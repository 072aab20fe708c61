/*
 * Registers the mod's one item when the mod initializes. It builds an identifier and registry key
 * from MOD_ID and the path "mellario", creates the item through registerItem, and keeps it in a
 * static field. It then adds that item to the entries of one item group. The field stays null
 * until onInitialize runs.
 */
package mellario;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import mellario.item.RubyCrucifixOfStormsItem;

public class RubyCrucifixOfStorms implements ModInitializer {

	public static final String MOD_ID = "ruby-crucifix-of-storms-w7hpa6ve";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static class_1792 RubyCrucifixOfStorms_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Ruby Crucifix Of Storms Mod!");

		class_2960 itemId = class_2960.method_60655(MOD_ID, "mellario");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		RubyCrucifixOfStorms_ITEM = registerItem(
				itemKey,
				RubyCrucifixOfStormsItem::new,
				new class_1792.class_1793()
						.method_63686(itemKey)
						.method_7889(1)
		);

		// The listener reads RubyCrucifixOfStorms_ITEM when the event fires, so the registration
		// above must come first or a null item would be added.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
				.register(entries -> {
					entries.method_45421(RubyCrucifixOfStorms_ITEM);
				});
	}

	private static <T extends class_1792> T registerItem(
			class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory,
			class_1792.class_1793 settings) {
		// The key is attached to the settings before the factory runs, so the item is built
		// knowing the key it is then registered under; the registered item is returned.
		class_1792.class_1793 settingsWithKey = settings.method_63686(key);
		T item = factory.apply(settingsWithKey);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
