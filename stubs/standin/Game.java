// Stand-in for the loader and the game: starts the mod that fabric.mod.json names, then ticks and
// draws the HUD from standard input, one line a step: NAME DISTANCE on|off [TICKS].
package standin;

import java.io.*;
import java.util.*;
import java.util.regex.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

public class Game {
    public static void main(String[] args) throws Exception {
        Matcher entrypoint = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"")
                .matcher(new String(Game.class.getResourceAsStream("/fabric.mod.json").readAllBytes()));
        entrypoint.find();
        ((ClientModInitializer) Class.forName(entrypoint.group(1)).getDeclaredConstructor().newInstance()).onInitializeClient();

        class_310 client = new class_310(new class_1041(320));
        client.field_1724 = new class_746();
        client.field_1687 = new class_638();
        Map<String, class_1297> entities = new HashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] step = line.trim().split("\\s+");
            class_1297 entity = entities.computeIfAbsent(step[0], name -> new class_1297());
            entity.x = Double.parseDouble(step[1]);
            client.field_1765 = step[2].equals("on") ? new class_3966(entity) : null;
            int ticks = step.length > 3 ? Integer.parseInt(step[3]) : 1;
            for (int tick = 0; tick < ticks; tick++) {
                ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            }
            // The real game fires HUD rendering every frame, apart from ticks; here the HUD is
            // drawn once, after each input line's ticks.
            HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), 1f);
        }
    }
}
