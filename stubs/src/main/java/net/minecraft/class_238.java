// Stand-in for the game's axis-aligned box.
package net.minecraft;

public record class_238(class_243 min, class_243 max) {
	public class_238 {
		class_243 low = new class_243(Math.min(min.x(), max.x()), Math.min(min.y(), max.y()), Math.min(min.z(), max.z()));
		max = new class_243(Math.max(min.x(), max.x()), Math.max(min.y(), max.y()), Math.max(min.z(), max.z()));
		min = low;
	}

	public class_238 method_1014(double d) {
		class_243 grow = new class_243(d, d, d);
		return new class_238(min.method_1020(grow), max.method_1019(grow));
	}

	public boolean method_1006(class_243 p) {
		return p.x() >= min.x() && p.x() < max.x() && p.y() >= min.y() && p.y() < max.y() && p.z() >= min.z() && p.z() < max.z();
	}

	public boolean intersects(class_238 other) {
		return min.x() < other.max.x() && max.x() > other.min.x() && min.y() < other.max.y() && max.y() > other.min.y()
				&& min.z() < other.max.z() && max.z() > other.min.z();
	}
}
