/*
 * Builds one creative tab with Fabric's FabricItemGroup builder and registers it under the id
 * heartmod:heartmod while this class is being initialized. The tab's icon is the heart crystal,
 * and it lists three items.
 */
package com.example.heartmod.item;

import com.example.heartmod.HeartMod;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {

    public static final class_1761 HEARTMOD_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655(HeartMod.MOD_ID, "heartmod"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.HEART_CRYSTAL)) // icon = heart crystal
                    .method_47321(class_2561.method_43471("itemgroup.heartmod"))
                    .method_47317((displayContext, entries) -> {
                        // Entries appear in call order: heart crystal, then bandage, then enhanced
                        // bandage.
                        entries.method_45421(ModItems.HEART_CRYSTAL);
                        entries.method_45421(ModItems.BANDAGE);
                        entries.method_45421(ModItems.ENHANCED_BANDAGE);
                    })
                    .method_47324()
    );

    /**
     * This method only logs. Calling it is what makes Java initialize the class, which registers
     * HEARTMOD_GROUP if nothing has touched the class before.
     */
    public static void registerItemGroups() {
        System.out.println("[HeartMod] ✅ Registering custom creative tab...");
    }
}
