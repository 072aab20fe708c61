// Stand-in for the game's player: an entity with hands, a look direction, eyes and the messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1297 {
	public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	public final List<class_2561> messages = new ArrayList<>();
	public class_243 look = new class_243(0, 0, 1);

	public class_1657() {
		super(0.6, 1.8);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands.get(hand);
	}

	/**
	 * Ignores overlay, which the game uses for action-bar messages.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message);
	}

	public class_243 method_33571() {
		return method_19538().method_1019(new class_243(0, 1.62, 0));
	}

	public class_243 method_5828(float tickDelta) {
		return look.method_1021(1 / look.method_1033());
	}
}
