// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] stacks = new class_1799[36];
    public int selectedSlot;

    public class_1661() {
        method_5448();
    }

    /**
     * Minecraft also counts armour and offhand slots.
     */
    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    public void method_5448() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    /**
     * Fills slots by index, empties included; Minecraft tops up matching stacks first.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < stacks.length && !stack.method_7960(); i++) {
            if (stacks[i].method_7960()) stacks[i] = new class_1799(stack.item, 0);
            if (stacks[i].item != stack.item) continue;
            int moved = Math.min(stack.count, stack.item.maxCount - stacks[i].count);
            stacks[i].count += moved;
            stack.count -= moved;
        }
        return stack.method_7960();
    }

    @Override
    public String toString() {
        return Arrays.stream(stacks).filter(stack -> !stack.method_7960()).toList().toString();
    }

    public int slotOf(class_1792 item) {
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].method_7960() && stacks[i].item == item) return i;
        }
        throw new IllegalArgumentException("no " + item.getName().getString() + " in the inventory");
    }
}
