// Stand-in for the game's draw context: prints each text it draws, with place and colour.
package net.minecraft;

public class class_332 {
    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        System.out.printf("%s at %d,%d color %08x%n", text.getString(), x, y, color);
        return x + renderer.method_1727(text.getString());
    }
}
