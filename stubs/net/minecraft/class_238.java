// Stand-in for Minecraft's Box: a block's box, grown by expand.
package net.minecraft;

/**
 * Unlike Minecraft's six-double Box, holds block plus margin.
 */
public record class_238(class_2338 pos, double grow) {
    public class_238(class_2338 pos) {
        this(pos, 0);
    }

    public class_238 method_1014(double value) {
        return new class_238(pos, grow + value);
    }

    boolean contains(class_1297 e) {
        return within(e.x, pos.x()) && within(e.y, pos.y()) && within(e.z, pos.z());
    }

    private boolean within(double value, int min) {
        return value >= min - grow && value < min + 1 + grow;
    }
}
