/*
 * Builds and registers the three mod items while this class initializes, taking stack sizes, hold
 * times and heal amounts from the config. Each field goes through register, which creates the
 * registry key first and gives the factory settings already bound to that key. registerItems only
 * prints a line; calling it makes sure the class is initialized and so runs the registrations.
 */
package com.example.heartmod.item;

import com.example.heartmod.HeartMod;
import com.example.heartmod.HeartModConfig;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    /** Read when registerItems first loads this class, after HeartMod has loaded the config. */
    private static final HeartModConfig CONFIG = HeartMod.getInstance().getConfig();

    /**
     * Static fields initialize in source order, so CONFIG must stay above the items or these
     * factories would read null.
     */
    public static final class_1792 HEART_CRYSTAL = register("heart_crystal",
            settings -> new class_1792(settings.method_7889(CONFIG.crystalHeartStackSize)));

    /**
     * The callbacks fetch HeartMod's instance at each use, not at registration.
     */
    public static final class_1792 BANDAGE = register("bandage",
            settings -> new BandageItem(settings.method_7889(CONFIG.bandageStackSize),
                    CONFIG.bandageTimeUse, CONFIG.bandageHealAmount,
                    player -> HeartMod.getInstance().handleBandageUse(player)));

    public static final class_1792 ENHANCED_BANDAGE = register("enhanced_bandage",
            settings -> new BandageItem(settings.method_7889(CONFIG.enhancedBandageStackSize),
                    CONFIG.enhancedBandageTimeUse, CONFIG.enhancedBandageHealAmount,
                    player -> HeartMod.getInstance().handleEnhancedBandageUse(player)));

    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(HeartMod.MOD_ID, name));
        return class_2378.method_10230(class_7923.field_41178, key.method_29177(),
                factory.apply(new class_1792.class_1793().method_63686(key)));
    }

    public static void registerItems() {
        System.out.println("[HeartMod] ✅ Registering items...");
    }
}
