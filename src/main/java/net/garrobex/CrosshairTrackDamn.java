/*
 * Measures how steadily the crosshair stays on one entity, one client tick at a time. While an
 * entity is tracked, every tick counts toward a period and counts as a hit when the crosshair
 * target is that entity within the method_5858 threshold of 49. Each time PERIOD_TICKS ticks are
 * counted, the hit share becomes lastAccuracy and the counters restart. All state is static and
 * read by AccuracyHud through the two getters.
 */
package net.garrobex;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3966;

@Environment(EnvType.CLIENT)
public class CrosshairTrackDamn {

    private static final int RESET_TICKS = 20 * 5; // 5 seconds
    private static final int PERIOD_TICKS = 20 * 5; // 5 seconds period

    /**
     * currentTotalTicks and ticksInPeriod are incremented and reset together, so they always hold
     * the same value.
     */
    private static int currentTicksLooking = 0;
    private static int currentTotalTicks = 0;
    private static int ticksInPeriod = 0;
    private static class_1297 trackedEntity = null;
    private static Float lastAccuracy = null; // nullable, no NaN

    public static void onClientTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;

        class_239 hit = client.field_1765;

        if (hit instanceof class_3966 entityHit) {
            class_1297 entity = entityHit.method_17782();
            if (!entity.method_31481() && client.field_1724.method_5858(entity) <= 49) {
                // Entities are compared by identity; a different entity discards all counts,
                // including lastAccuracy.
                if (trackedEntity == null || trackedEntity != entity) {
                    trackedEntity = entity;
                    currentTicksLooking = 0;
                    currentTotalTicks = 0;
                    ticksInPeriod = 0;
                    lastAccuracy = null;
                }
                updatePeriod(true);
                return;
            }
        }

        // Reached when the crosshair is off the tracked entity or the hit entity failed the
        // checks: a miss is counted while the tracked entity stays within the threshold, otherwise
        // tracking ends.
        if (trackedEntity != null) {
            if (client.field_1724.method_5858(trackedEntity) > 49) {
                trackedEntity = null;
                currentTicksLooking = 0;
                currentTotalTicks = 0;
                ticksInPeriod = 0;
                lastAccuracy = null;
            } else {
                updatePeriod(false);
            }
        }
    }

    private static void updatePeriod(boolean hit) {
        ticksInPeriod++;
        currentTotalTicks++;
        if (hit) currentTicksLooking++;

        if (ticksInPeriod >= PERIOD_TICKS) {
            // The guard only prevents division by zero; for example, 60 hits in 100 ticks gives
            // 60.0.
            if (currentTotalTicks > 0) {
                lastAccuracy = (currentTicksLooking / (float)currentTotalTicks) * 100f;
            }
            currentTicksLooking = 0;
            currentTotalTicks = 0;
            ticksInPeriod = 0;
        }
    }

    public static Float getAccuracy() {
        // Returns null right after each period reset until the next tick is counted.
        if (trackedEntity == null || currentTotalTicks == 0) return null;
        return (currentTicksLooking / (float)currentTotalTicks) * 100f;
    }

    public static Float getLastAccuracy() {
        return lastAccuracy;
    }
}
