/*
 * Hooks Fabric's loot table modify event so vanilla chest tables gain a heart crystal pool and,
 * for some chests, a bandage pool. register only adds the listener; the config is fetched each
 * time the listener runs, so chances are read then, not when register is called.
 */
package com.example.heartmod.loot;

import com.example.heartmod.HeartMod;
import com.example.heartmod.HeartModConfig;
import com.example.heartmod.item.ModItems;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_219;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;

public class ModLoot {

    /**
     * Adds a heart crystal pool to every chest loot table, with the chance of the chest's kind.
     * Village and pillager outpost chests also get a bandage pool.
     */
    public static void register() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            String path = key.method_29177().method_12832();
            // Tables outside the minecraft namespace or outside chests/, such as entities/zombie,
            // are left as they are.
            if (!key.method_29177().method_12836().equals("minecraft") || !path.startsWith("chests/")) return;

            HeartModConfig config = HeartMod.getInstance().getConfig();
            int crystalChance = config.otherChestChance;
            int bandageChance = 0;

            // The first matching branch wins, and unmatched chests keep otherChestChance with no
            // bandages: chests/stronghold_library matches stronghold_ below, while
            // chests/simple_dungeon matches nothing. String.matches must cover the whole path,
            // hence the trailing .* in each pattern.
            if (path.startsWith("chests/village/")) {
                crystalChance = config.villagerChestChance;
                bandageChance = config.bandageVillagerChance;
            } else if (path.equals("chests/pillager_outpost")) {
                crystalChance = config.pillagerChestChance;
                bandageChance = config.bandagePillagerChance;
            } else if (path.matches("chests/(woodland_mansion|ancient_city|stronghold_|trial_chambers/).*")) {
                crystalChance = config.hardMobChestChance;
            } else if (path.matches("chests/(nether_bridge|bastion_|end_city_).*")) {
                crystalChance = config.netherEndChestChance;
            }

            // The crystal pool is added to every chest table, even at chance 0, while bandages get
            // a pool only when their chance is positive.
            tableBuilder.method_336(pool(ModItems.HEART_CRYSTAL, crystalChance, 1, 1));
            if (bandageChance > 0) {
                tableBuilder.method_336(pool(ModItems.BANDAGE, bandageChance, config.bandageMinCount, config.bandageMaxCount));
            }
        });

        System.out.println("[HeartMod] ✅ Registering chest loot...");
    }

    /** One roll that gives, with chance percent, minCount to maxCount of the item. */
    private static class_55.class_56 pool(class_1792 item, int chance, int minCount, int maxCount) {
        return class_55.method_347()
                .method_352(class_44.method_32448(1))
                .method_840(class_219.method_932(chance / 100f))
                .method_351(class_77.method_411(item)
                        .method_511(class_141.method_621(class_5662.method_32462(minCount, maxCount))));
    }
}
