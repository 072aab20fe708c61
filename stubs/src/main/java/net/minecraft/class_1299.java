// Stand-in for the game's entity types: only lightning.
package net.minecraft;

public enum class_1299 {
	field_6112
}
