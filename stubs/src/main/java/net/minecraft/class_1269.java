// Stand-in for the game's action result: success or fail.
package net.minecraft;

public enum class_1269 {
	field_5812,
	field_5814
}
