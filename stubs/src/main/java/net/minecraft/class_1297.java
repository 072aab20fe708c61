// Stand-in for the game's entity: a position and a box of its width and height.
package net.minecraft;

public class class_1297 {
	private final double width;
	private final double height;
	private class_243 pos = new class_243(0, 0, 0);

	/**
	 * Takes width and height directly, while the game's entity takes them from its entity type.
	 */
	public class_1297(double width, double height) {
		this.width = width;
		this.height = height;
	}

	public class_238 method_5829() {
		return new class_238(pos.method_1019(new class_243(-width / 2, 0, -width / 2)),
				pos.method_1019(new class_243(width / 2, height, width / 2)));
	}

	public class_243 method_19538() {
		return pos;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(pos.x()), (int) Math.floor(pos.y()), (int) Math.floor(pos.z()));
	}

	public double method_23317() {
		return pos.x();
	}

	public double method_23318() {
		return pos.y();
	}

	public double method_23321() {
		return pos.z();
	}

	public void method_29495(class_243 pos) {
		this.pos = pos;
	}
}
