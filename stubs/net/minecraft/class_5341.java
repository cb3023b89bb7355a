// Stand-in for Minecraft's LootCondition.
package net.minecraft;

import java.util.Random;

public interface class_5341 {
    interface class_210 {
        boolean test(Random random);
    }
}
