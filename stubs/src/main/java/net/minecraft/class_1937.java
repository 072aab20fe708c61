// Stand-in for the game's world: its side, clock and entities, and a record of what it was asked to spawn, explode and play.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public final boolean field_9236;
	public long time;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_1297> spawned = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();

	public record Explosion(class_1297 source, class_243 pos, float power) {
	}

	public record Sound(class_243 pos, class_3417 sound, class_3419 category) {
	}

	public enum class_7867 {
		field_40891
	}

	public class_1937(boolean client, long time) {
		field_9236 = client;
		this.time = time;
	}

	public long method_8510() {
		return time;
	}

	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		return entities.stream().filter(e -> e != except && e.method_5829().intersects(box)).toList();
	}

	/**
	 * Only records the entity without adding it to entities, so method_8335 never finds spawned
	 * lightning, while the game adds it to the world.
	 */
	public boolean method_8649(class_1297 entity) {
		return spawned.add(entity);
	}

	public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 interaction) {
		explosions.add(new Explosion(source, new class_243(x, y, z), power));
	}

	public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category,
			float volume, float pitch) {
		sounds.add(new Sound(new class_243(x, y, z), sound, category));
	}
}
