// Stand-in for Minecraft's LootFunction.
package net.minecraft;

import java.util.Random;

public interface class_117 {
    interface class_118 {
        class_1799 apply(class_1799 stack, Random random);
    }
}
