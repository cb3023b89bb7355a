// Stand-in for Minecraft's LootPool.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_55 {
    public static class_56 method_347() {
        return new class_56();
    }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1);
        private final List<class_5341.class_210> conditions = new ArrayList<>();
        private final List<class_79.class_80> entries = new ArrayList<>();

        public class_56 method_351(class_79.class_80 entry) {
            entries.add(entry);
            return this;
        }

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_840(class_5341.class_210 condition) {
            conditions.add(condition);
            return this;
        }

        void roll(Random random, List<class_1799> loot) {
            if (!conditions.stream().allMatch(condition -> condition.test(random))) return;
            for (int i = rolls.nextInt(random); i > 0; i--) {
                // Each entry is equally likely here; Minecraft picks entries by their weights.
                entries.get(random.nextInt(entries.size())).generate(random, loot);
            }
        }
    }
}
