// Stand-in for the game's client: the one running client and what the mod reads of it.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    private final class_1041 window;

    public class_310(class_1041 window) {
        this.window = window;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }
}
