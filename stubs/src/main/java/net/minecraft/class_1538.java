// Stand-in for the game's lightning entity: a point with no size.
package net.minecraft;

public class class_1538 extends class_1297 {
	public class_1538(class_1299 type, class_1937 world) {
		super(0, 0);
	}
}
