// Stand-in for the game's sound events: only lightning thunder.
package net.minecraft;

public enum class_3417 {
	field_14865
}
