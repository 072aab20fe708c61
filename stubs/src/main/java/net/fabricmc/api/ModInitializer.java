// Stand-in for Fabric's main entrypoint type; the example's host creates it from fabric.mod.json.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
