/*
 * Wires the tracker and the HUD into the client: onClientTick runs at the end of every client
 * tick, and a single AccuracyHud draws each frame from the state that tick leaves behind.
 */
package net.garrobex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class TrackerClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(CrosshairTrackDamn::onClientTick);
        HudRenderCallback.EVENT.register(new AccuracyHud());
	}
}
