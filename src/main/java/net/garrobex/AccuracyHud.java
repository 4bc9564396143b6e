/*
 * Draws two centered lines of text near the top of the screen on each HUD frame. The first is the
 * running accuracy of the current period from CrosshairTrackDamn, and the second is the accuracy
 * of the last completed period. The current line fades from red at 0% to blue at 100% and turns
 * magenta when there is no value. The last line is always grey, and nothing is drawn while
 * client.field_1724 is null.
 */
package net.garrobex;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class AccuracyHud implements HudRenderCallback {

    @Override
    public void onHudRender(class_332 drawContext, float tickDelta) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        Float currentAccuracy = CrosshairTrackDamn.getAccuracy();
        Float lastAccuracy = CrosshairTrackDamn.getLastAccuracy();

        String currentText;
        // A null current value means no entity is tracked or no tick has been counted yet in this
        // period.
        if (currentAccuracy == null || Float.isNaN(currentAccuracy)) {
            currentText = "Accuracy: NaN";
        } else {
            currentText = String.format("Accuracy: %.2f%%", currentAccuracy);
        }

        String lastText;
        if (lastAccuracy == null || Float.isNaN(lastAccuracy)) {
            lastText = "Last: NaN";
        } else {
            lastText = String.format("Last: %.2f%%", lastAccuracy);
        }

        int currentColor;

        if (currentAccuracy == null || Float.isNaN(currentAccuracy)) {
            currentColor = new java.awt.Color(255, 0, 255).getRGB();
        } else {
            // Linear blend between red and blue; for example, 75% gives ratio 0.75, so red is
            // (int)63.75 = 63 and blue is (int)191.25 = 191, and both stay within 0..255 because
            // the tracker reports 0..100.
            float accuracyRatio = currentAccuracy / 100f;

            int red = (int)(255 * (1f - accuracyRatio));
            int blue = (int)(255 * (accuracyRatio));

            currentColor = new java.awt.Color(red, 0, blue).getRGB();
        }
        
        int lastColor = new java.awt.Color(150, 150, 150).getRGB();

        int screenWidth = client.method_22683().method_4486();
        int currentTextWidth = client.field_1772.method_1727(currentText);
        int lastTextWidth = client.field_1772.method_1727(lastText);
        // Each line is centered on its own width; integer division rounds toward zero.
        int xCurrent = (screenWidth - currentTextWidth) / 2;
        int xLast = (screenWidth - lastTextWidth) / 2;
        int yCurrent = 10;
        int yLast = yCurrent + 10;

        drawContext.method_51439(client.field_1772, class_2561.method_43470(currentText), xCurrent, yCurrent, currentColor, true);
        drawContext.method_51439(client.field_1772, class_2561.method_43470(lastText), xLast, yLast, lastColor, true);
    }
}
