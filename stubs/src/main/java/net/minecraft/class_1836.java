// Stand-in for the game's tooltip type: basic or advanced.
package net.minecraft;

public record class_1836(boolean advanced) {
	public boolean method_8035() {
		return advanced;
	}
}
