// Stand-in for the game's data component types: only custom data.
package net.minecraft;

public final class class_9334 {
	public static final Type<class_9279> field_49628 = new Type<>();

	public static final class Type<T> {
	}
}
