// Stand-in for Fabric's client entrypoint type; the example's host creates it from fabric.mod.json.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
