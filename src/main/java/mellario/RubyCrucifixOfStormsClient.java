/*
 * Client-only entry point, limited to the client environment by its annotation; its initializer
 * does no work.
 */
package mellario;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RubyCrucifixOfStormsClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
