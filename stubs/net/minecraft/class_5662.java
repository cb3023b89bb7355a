// Stand-in for Minecraft's UniformLootNumberProvider: a whole number from min to max, both included.
package net.minecraft;

import java.util.Random;

public record class_5662(float min, float max) implements class_5658 {
    public static class_5662 method_32462(float min, float max) {
        return new class_5662(min, max);
    }

    @Override
    public int nextInt(Random random) {
        return Math.round(min) + random.nextInt(Math.round(max) - Math.round(min) + 1);
    }
}
