// Stand-in for the game's screen class: only the Shift key state, which the host sets.
package net.minecraft.client.gui.screen;

public class Screen {
	public static boolean shiftDown;

	public static boolean hasShiftDown() {
		return shiftDown;
	}
}
