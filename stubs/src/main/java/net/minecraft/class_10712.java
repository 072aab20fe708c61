// Stand-in for the game's tooltip display component; passed through only.
package net.minecraft;

public class class_10712 {
}
