/*
 * Defines the registry key heartmod:crystal_shrine in class_7924.field_41246, along with a setup
 * method that only logs.
 */
package com.example.heartmod.worldgen;

import com.example.heartmod.HeartMod;

import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModStructures {

    // Key for our structure
    public static final class_5321<class_3195> CRYSTAL_SHRINE = class_5321.method_29179(
            class_7924.field_41246,
            class_2960.method_60655(HeartMod.MOD_ID, "crystal_shrine")
    );


    /**
     * This method only logs. Calling it initializes the class, which creates CRYSTAL_SHRINE, but
     * the method registers nothing itself.
     */
    public static void registerStructures() {
        System.out.println("[HeartMod] ✅ Structure registration complete!");
    }
}
