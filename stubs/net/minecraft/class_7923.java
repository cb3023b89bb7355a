// Stand-in for Minecraft's Registries.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new Simple<>();
    public static final class_2378<class_1761> field_44687 = new Simple<>();

    private static class Simple<T> implements class_7922<T> {
        private final Map<class_2960, T> entries = new LinkedHashMap<>();

        @Override
        public void add(class_2960 id, T entry) {
            // A repeated id replaces the entry here; Minecraft's registries reject duplicate keys.
            entries.put(id, entry);
        }

        @Override
        public T get(class_2960 id) {
            return entries.get(id);
        }
    }
}
