// Stand-in for Minecraft's LootNumberProvider.
package net.minecraft;

import java.util.Random;

public interface class_5658 {
    int nextInt(Random random);
}
