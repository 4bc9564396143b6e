/*
 * Tests tick CrosshairTrackDamn with chosen crosshair targets, then check its accuracy getters or
 * the text the HUD prints through the draw context, which prints each text with its place and
 * colour. Targets move only along x, so a target's squared distance from the player at the origin
 * is x squared.
 */
package net.garrobex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import standin.Game;

class TrackerTest {
    /**
     * Building a client sets the static instance that method_1551 returns; JUnit makes a fresh
     * test instance, and so a fresh client, for each test.
     */
    private final class_310 client = new class_310(new class_1041(320));

    TrackerTest() {
        client.field_1724 = new class_746();
        client.field_1687 = new class_638();
    }

    private static String printed(Executable run) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        run.execute();
        System.setOut(out);
        return bytes.toString();
    }

    private void draw() {
        new AccuracyHud().onHudRender(new class_332(), 1f);
    }

    // A look at a new entity clears the static counts.
    private void look(class_1297 target, int ticks) {
        client.field_1765 = target == null ? null : new class_3966(target);
        for (int tick = 0; tick < ticks; tick++) CrosshairTrackDamn.onClientTick(client);
    }

    // The one test that registers the mod.
    @Test
    void gameStartsModThatTracksAndDraws() throws Throwable {
        System.setIn(new ByteArrayInputStream("zombie 3 on 75\nzombie 3 off 25\nskeleton 3 on\n".getBytes()));
        // Game draws once per input line, so the three lines give three Accuracy and Last pairs.
        assertEquals(String.join(System.lineSeparator(),
                "Accuracy: 100.00% at 109,10 color ff0000ff", "Last: NaN at 133,20 color ff969696",
                "Accuracy: NaN at 121,10 color ffff00ff", "Last: 75.00% at 124,20 color ff969696",
                "Accuracy: 100.00% at 109,10 color ff0000ff", "Last: NaN at 133,20 color ff969696", ""),
                printed(() -> Game.main(new String[0])));
    }

    @Test
    void trackedEntityIsDroppedBeyondSevenBlocks() {
        class_1297 zombie = new class_1297();
        look(zombie, 100);
        // x = 7 gives a squared distance of 49, right at seven blocks, so the zombie stays
        // tracked; 7.1 below gives 50.41 and drops it.
        zombie.x = 7;
        look(null, 1);
        look(zombie, 1);
        assertEquals(50f, CrosshairTrackDamn.getAccuracy());
        assertEquals(100f, CrosshairTrackDamn.getLastAccuracy());
        zombie.x = 7.1;
        look(null, 1);
        assertNull(CrosshairTrackDamn.getAccuracy());
        assertNull(CrosshairTrackDamn.getLastAccuracy());
    }

    @Test
    void lookAtFarOrRemovedEntityIsMiss() throws Throwable {
        class_1297 zombie = new class_1297(), far = new class_1297();
        far.x = 7.1;
        look(zombie, 1);
        look(far, 1);
        zombie.removed = true;
        look(zombie, 2);
        // Only the first of the four ticks is a hit, so 25%; the x centres the text: 16 glyphs of
        // 6 units in the 320-wide window gives (320 - 96) / 2 = 112.
        assertTrue(printed(this::draw).startsWith("Accuracy: 25.00% at 112,10 color ffbf003f"));
    }

    @Test
    void nothingCountsOrDrawsWithoutPlayerOrWorld() throws Throwable {
        look(new class_1297(), 1);
        client.field_1724 = null;
        look(null, 1);
        assertEquals("", printed(this::draw));
        client.field_1724 = new class_746();
        client.field_1687 = null;
        look(null, 1);
        // Neither null-target tick, the one without a player or the one without a world, was
        // counted, so the one hit still gives 100%.
        assertEquals(100f, CrosshairTrackDamn.getAccuracy());
    }
}
