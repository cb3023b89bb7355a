// Stand-in for Minecraft's GameRules, at their vanilla defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class class_1928 {
    public static final class_4313<class_4310> field_19395 = new class_4313<>("naturalRegeneration");
    public static final class_4313<class_4310> field_19389 = new class_4313<>("keepInventory");
    public static final class_4313<class_4312> field_28357 = new class_4313<>("playersSleepingPercentage");

    private final Map<String, class_4315> rules = new HashMap<>(Map.of(field_19395.name, new class_4310(true),
            field_19389.name, new class_4310(false), field_28357.name, new class_4312(100)));

    @SuppressWarnings("unchecked")
    public <T extends class_4315> T method_20746(class_4313<T> key) {
        return (T) rules.get(key.name);
    }

    public class_4315 get(String name) {
        return rules.get(name);
    }

    public record class_4313<T extends class_4315>(String name) {
    }

    public abstract static class class_4315 {
        Object value;

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    public static class class_4310 extends class_4315 {
        class_4310(boolean value) {
            this.value = value;
        }

        public boolean method_20753() {
            return (boolean) value;
        }

        /**
         * The server argument is ignored here; Minecraft's setter also tells the server that the
         * rule changed.
         */
        public void method_20758(boolean value, MinecraftServer server) {
            this.value = value;
        }
    }

    public static class class_4312 extends class_4315 {
        class_4312(int value) {
            this.value = value;
        }

        public void method_35236(int value, MinecraftServer server) {
            this.value = value;
        }
    }
}
