/*
 * Drives the mod's storm item through the example host and checks what it leaves behind. The
 * @BeforeAll start loads the lang file and runs both entrypoints once, then fetches the registered
 * item. Each test calls world to build a fresh world holding this instance's player, who stands at
 * the origin looking along +x with a new stack in the main hand. Tests then add targets with
 * entityAt, call use, and inspect the world's spawned, explosions and sounds lists, the player's
 * messages and the stack's custom data.
 */
package mellario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import example.Example;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RubyCrucifixOfStormsTest {

	static List<Object> entrypoints;
	static class_1792 item;
	/**
	 * JUnit gives each test its own player, but world reuses it, so calling world twice in one
	 * test keeps the messages sent earlier.
	 */
	final class_1657 player = new class_1657();
	class_1937 world;
	class_1799 stack;

	@BeforeAll
	static void start() throws Exception {
		entrypoints = Example.start();
		item = class_7923.field_41178.get(class_2960.method_60655("ruby-crucifix-of-storms-w7hpa6ve", "mellario"));
	}

	void world(boolean client, long time) {
		world = new class_1937(client, time);
		world.entities.add(player);
		player.look = new class_243(1, 0, 0);
		stack = new class_1799(item);
		player.hands.put(class_1268.field_5808, stack);
	}

	class_1297 entityAt(double x, double z) {
		// Same 0.6 by 1.8 size as the player, so the box spans 0.3 either side of the given x and
		// z, and y 0 to 1.8.
		class_1297 entity = new class_1297(0.6, 1.8);
		entity.method_29495(new class_243(x, 0, z));
		world.entities.add(entity);
		return entity;
	}

	class_1269 use() {
		return item.method_7836(world, player, class_1268.field_5808);
	}

	class_2487 customData() {
		class_9279 data = stack.method_58694(class_9334.field_49628);
		// Falls back to an empty compound, so lookups on a never-used stack give an empty Optional
		// instead of a null dereference.
		return data == null ? new class_2487() : data.method_57461();
	}

	String lastMessage() {
		// Throws if no message was sent, so call it only after a use that reports something.
		return player.messages.get(player.messages.size() - 1).getString();
	}

	List<String> tooltip(boolean shift, boolean advanced) {
		// shiftDown is static and shared by every test, so it is put back to false once the
		// tooltip has been read.
		class_437.shiftDown = shift;
		List<String> lines = new ArrayList<>();
		item.method_67187(stack, new class_1792.class_9635(), new class_10712(), text -> lines.add(text.getString()), new class_1836(advanced));
		class_437.shiftDown = false;
		return lines;
	}

	static String lang(String line) {
		// Gives null for a key missing from the loaded lang file, so such a line fails the
		// comparison instead of matching the raw key that getString would show.
		return class_2561.LANG.get("item.ruby-crucifix-of-storms-w7hpa6ve.mellario.tooltip." + line);
	}

	@Test
	void startRunsTheEntrypointsRegistersTheItemAndListsItInTheCombatTab() {
		assertInstanceOf(RubyCrucifixOfStorms.class, entrypoints.get(0));
		assertInstanceOf(RubyCrucifixOfStormsClient.class, entrypoints.get(1));
		assertSame(RubyCrucifixOfStorms.RubyCrucifixOfStorms_ITEM, item);
		assertEquals(1, item.maxCount);
		// buildTab reruns every registered listener on a fresh list, so this shows the mod added
		// exactly one entry to the Combat tab.
		assertEquals(List.of(item), ItemGroupEvents.buildTab(class_7706.field_40202));
	}

	@Test
	void itemAlwaysGlints() {
		assertTrue(item.method_7886(new class_1799(item)));
	}

	@Test
	void strikeHitsTheTargetAndStoresTheTime() {
		world(false, 1000);
		class_2487 other = new class_2487();
		other.method_10544("Other", 7);
		// Unrelated custom data set beforehand must survive the use alongside LastUseTime.
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(other));
		// The target's box is x 10.0 to 10.6 and z 0.5 to 1.1. The expected lightning at (10.5, 0,
		// 0.5) is the bottom center of its block (10, 0, 0), while the power-3 explosion sits at
		// its exact position.
		entityAt(10.3, 0.8);

		assertEquals(class_1269.field_5812, use());
		assertInstanceOf(class_1538.class, world.spawned.get(0));
		assertEquals(List.of(new class_243(10.5, 0, 0.5)), world.spawned.stream().map(class_1297::method_19538).toList());
		assertEquals(List.of(new class_1937.Explosion(null, new class_243(10.3, 0, 0.8), 3)), world.explosions);
		assertEquals(player.method_19538(), world.sounds.get(0).pos());
		assertEquals("Divine lightning strikes your target!", lastMessage());
		assertEquals(1000L, customData().method_10537("LastUseTime").get());
		assertEquals(7L, customData().method_10537("Other").get());
	}

	@Test
	void nearestEntityOnTheRayWithinReachIsTheTarget() {
		world(false, 1000);
		entityAt(10, 0);
		class_1297 near = entityAt(5, 0);
		assertEquals(class_1269.field_5812, use());
		assertEquals(near.method_19538(), world.explosions.get(0).pos());

		world(false, 1000);
		// This box starts at x 33.2 ahead of the eye at the origin, so reach ends before that
		// distance.
		entityAt(33.5, 0);
		assertEquals(class_1269.field_5814, use());
	}

	@Test
	void missFailsWithoutStoringTheTime() {
		world(false, 1000);
		// The box spans z 4.7 to 5.3, off the line of sight along z 0, so nothing is hit.
		entityAt(10, 5);
		assertEquals(class_1269.field_5814, use());
		assertEquals("No target found. Look at an entity to strike it with lightning!", lastMessage());
		assertTrue(world.spawned.isEmpty());
		assertTrue(customData().method_10537("LastUseTime").isEmpty());
	}

	@Test
	void cooldownRefusesUseFor300Ticks() {
		// With no time stored yet, a use at tick 299 is still refused inside the first 300 ticks.
		world(false, 299);
		entityAt(10, 0);
		assertEquals(class_1269.field_5814, use());

		world.time = 1000;
		use();
		world.time = 1100;
		// 100 of 300 ticks have passed, leaving 200 ticks, which is the 10 seconds reported at 20
		// ticks per second.
		assertEquals(class_1269.field_5814, use());
		assertEquals("Ruby Crucifix is recharging... 10 seconds remaining", lastMessage());
		assertEquals(1, world.spawned.size());
		world.time = 1300;
		// Exactly 300 ticks after the last use is allowed again, and a second lightning is
		// spawned.
		assertEquals(class_1269.field_5812, use());
		assertEquals(2, world.spawned.size());
	}

	@Test
	void clientSideDecidesWithoutEffects() {
		world(true, 1000);
		entityAt(10, 0);
		assertEquals(class_1269.field_5812, use());
		assertTrue(world.spawned.isEmpty() && world.explosions.isEmpty() && player.messages.isEmpty());
		assertTrue(customData().method_10537("LastUseTime").isEmpty());
	}

	@Test
	void tooltipShowsStatusDetailsAndDebugLine() {
		world(false, 1000);
		// A never-used stack shows the unused status line followed by the Shift hint.
		assertEquals(List.of(lang("main"), lang("usage"), lang("unused"), lang("shift")), tooltip(false, false));

		entityAt(10, 0);
		use();
		// With Shift held after a use, the hint gives way to the detail block between blank lines,
		// then the stats line.
		assertEquals(List.of(lang("main"), lang("usage"), lang("used"), "", lang("detail1"), lang("detail2"), lang("detail3"), "",
				lang("stats")), tooltip(true, false));
		// The advanced type without Shift keeps the hint and adds a debug line with the stored
		// tick.
		assertEquals(List.of(lang("main"), lang("usage"), lang("used"), lang("shift"), "Debug: Last used at tick 1000"),
				tooltip(false, true));
	}
}
