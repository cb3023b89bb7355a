// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    public class_1297 owner;

    public class_1542(class_3218 world, class_1799 stack) {
        super(world, stack.toString());
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    public class_1297 method_24921() {
        return owner;
    }
}
