// Stand-in for Minecraft's LeafEntry.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_85 extends class_79 {
    public abstract static class class_86 extends class_79.class_80 {
        final List<class_117.class_118> functions = new ArrayList<>();

        public class_86 method_511(class_117.class_118 function) {
            functions.add(function);
            return this;
        }
    }
}
