// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

/**
 * Only three keys, unlike Minecraft's RegistryKeys.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry("item");
    public static final class_5321<class_2378<class_3195>> field_41246 = class_5321.ofRegistry("worldgen/structure");
    public static final class_5321<class_2378<class_52>> field_50079 = class_5321.ofRegistry("loot_table");
}
