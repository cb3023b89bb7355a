// Stand-in for Minecraft's ItemEntry.
package net.minecraft;

import java.util.List;
import java.util.Random;

public class class_77 extends class_85 {
    public static class_85.class_86 method_411(class_1935 item) {
        return new class_85.class_86() {
            @Override
            void generate(Random random, List<class_1799> loot) {
                class_1799 stack = new class_1799(item);
                for (class_117.class_118 function : functions) stack = function.apply(stack, random);
                loot.add(stack);
            }
        };
    }
}
