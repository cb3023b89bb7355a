// Stand-in for Minecraft's Items.
package net.minecraft;

/**
 * Only apple; Minecraft's Items lists all.
 */
public class class_1802 {
    private static final class_5321<class_1792> APPLE = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", "apple"));
    public static final class_1792 field_8279 = class_2378.method_10230(class_7923.field_41178, APPLE.method_29177(),
            new class_1792(new class_1792.class_1793().method_63686(APPLE)));
}
