// Stand-in for Minecraft's LootPoolEntry.
package net.minecraft;

import java.util.List;
import java.util.Random;

public abstract class class_79 {
    public abstract static class class_80 {
        abstract void generate(Random random, List<class_1799> loot);
    }
}
