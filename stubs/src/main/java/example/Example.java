// Example host: does the Fabric loader's and the game's part for the mod, then plays its jobs in a stand-in world.
package example;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class Example {

	// Reads fabric.mod.json and the mod's lang file, then creates and runs its main and client entrypoints.
	public static List<Object> start() throws Exception {
		JsonObject mod = read("fabric.mod.json", JsonObject.class);
		class_2561.LANG.putAll(read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json", Map.class));
		List<Object> created = new ArrayList<>();
		// Client entrypoints run on every start, right after the main ones, while Fabric Loader
		// runs them only in a client environment.
		for (String kind : List.of("main", "client")) {
			for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
				// Each entry is read as a plain class name built through its public no-argument
				// constructor. Fabric Loader also accepts object entries naming a language
				// adapter, which getAsString would reject here.
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				if (entrypoint instanceof ModInitializer main) {
					main.onInitialize();
				}
				if (entrypoint instanceof ClientModInitializer client) {
					client.onInitializeClient();
				}
				created.add(entrypoint);
			}
		}
		return created;
	}

	private static <T> T read(String resource, Class<T> type) throws Exception {
		try (Reader in = new InputStreamReader(Example.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
			return new Gson().fromJson(in, type);
		}
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Combat tab: " + ItemGroupEvents.buildTab(class_7706.field_40202).stream().map(class_7923.field_41178::getId).toList());
		class_1792 item = class_7923.field_41178.get(class_2960.method_60655("ruby-crucifix-of-storms-w7hpa6ve", "mellario"));

		class_1937 world = new class_1937(false, 1000);
		class_1657 player = new class_1657();
		class_1799 stack = new class_1799(item);
		player.hands.put(class_1268.field_5808, stack);
		player.look = new class_243(1, 0, 0);
		class_1297 target = new class_1297(0.9, 1.4);
		target.method_29495(new class_243(10.3, 0, 0.8));
		world.entities.add(player);
		world.entities.add(target);

		use("Use at tick 1000, looking at an entity at " + target.method_19538(), item, world, player);
		world.time += 100;
		use("Use at tick 1100, inside the cooldown", item, world, player);
		world.time += 200;
		world.entities.remove(target);
		use("Use at tick 1300, no entity in view", item, world, player);

		System.out.println("Glint: " + item.method_7886(stack));
		tooltip("Tooltip of an unused stack", item, new class_1799(item), false);
		class_437.shiftDown = true;
		tooltip("Tooltip with Shift held", item, stack, false);
		class_437.shiftDown = false;
		tooltip("Advanced tooltip of a used stack", item, stack, true);
	}

	private static void use(String title, class_1792 item, class_1937 world, class_1657 player) {
		class_1269 result = item.method_7836(world, player, class_1268.field_5808);
		System.out.println(title + ": " + (result == class_1269.field_5812 ? "success" : "fail"));
		player.messages.forEach(message -> System.out.println("  message: " + message.getString()));
		world.spawned.forEach(entity -> System.out.println("  lightning at " + entity.method_19538()));
		world.explosions.forEach(e -> System.out.println("  explosion of power " + e.power() + " at " + e.pos()));
		world.sounds.forEach(sound -> System.out.println("  thunder played at " + sound.pos()));
		player.messages.clear();
		world.spawned.clear();
		world.explosions.clear();
		world.sounds.clear();
	}

	private static void tooltip(String title, class_1792 item, class_1799 stack, boolean advanced) {
		System.out.println(title + ":");
		item.method_67187(stack, new class_1792.class_9635(), new class_10712(), text -> System.out.println("  " + text.getString()),
				new class_1836(advanced));
	}
}
