package mellario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RubyCrucifixOfStormsTest {

	static class_1792 item;

	@BeforeAll
	static void start() {
		new RubyCrucifixOfStorms().onInitialize();
		item = class_7923.field_41178.get(class_2960.method_60655("ruby-crucifix-of-storms-w7hpa6ve", "mellario"));
	}

	@Test
	void startRegistersTheItemAndListsItInTheCombatTab() {
		assertSame(RubyCrucifixOfStorms.RubyCrucifixOfStorms_ITEM, item);
		assertEquals(1, item.maxCount);
		assertEquals(List.of(item), ItemGroupEvents.buildTab(class_7706.field_40202));
	}
}
