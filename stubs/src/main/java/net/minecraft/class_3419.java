// Stand-in for the game's sound categories: only the one of the thunder.
package net.minecraft;

public enum class_3419 {
	field_15248
}
