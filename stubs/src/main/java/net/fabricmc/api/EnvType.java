// Stand-in for Fabric's environment type.
package net.fabricmc.api;

public enum EnvType {
	/**
	 * Only CLIENT here. Fabric's enum also has SERVER.
	 */
	CLIENT
}
