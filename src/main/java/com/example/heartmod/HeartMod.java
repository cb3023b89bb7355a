/*
 * Drives a health system in which a player's max health comes from starting hearts plus the heart
 * crystals they carry, and ties death penalties, bed healing, bandage counters and advancements to
 * that health. onInitialize loads the config, registers content and hooks server events. The
 * server tick does three jobs: every tickInterval ticks it recounts crystals and checks heart
 * advancements, and on every tick it handles bed healing. Respawn and copy events rebuild health,
 * and when the copy follows a death the penalty runs first. Per-player counters and bed timers
 * live in in-memory maps keyed by UUID, and serverTicks is the shared clock for bed timing.
 */
package com.example.heartmod;

import com.example.heartmod.item.ModItemGroups;
import com.example.heartmod.item.ModItems;
import com.example.heartmod.loot.ModLoot;
import com.example.heartmod.worldgen.ModStructures;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1324;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_8779;
import net.minecraft.server.MinecraftServer;

public class HeartMod implements ModInitializer {
    public static final String MOD_ID = "heartmod";

    /**
     * Null until onInitialize assigns it, so getInstance returns null if it is called before mod
     * initialization.
     */
    private static HeartMod INSTANCE;

    public static HeartMod getInstance() {
        return INSTANCE;
    }

    private HeartModConfig config;
    /**
     * These counters live only in memory and are keyed by the player's UUID. A player seen for the
     * first time has no previous count, so the tick path always recomputes health once.
     */
    private final Map<UUID, Integer> previousCrystalCounts = new HashMap<>();
    /**
     * Bandage use counts per UUID, kept only in this map, so the advancement thresholds count from
     * zero again in a new server process.
     */
    private final Map<UUID, Integer> bandagesUsed = new HashMap<>();
    private final Map<UUID, Integer> enhancedBandagesUsed = new HashMap<>();
    /**
     * Server tick at which the current bed-healing interval began. An entry exists from the first
     * tick a player is seen asleep until the first tick they are seen awake while bed healing is
     * enabled.
     */
    private final Map<UUID, Long> playerBedHealingStartTime = new HashMap<>();
    /**
     * Counts every server tick, even with the mod disabled, so bed timers always have a rising
     * clock. tickCounter, by contrast, counts only enabled ticks toward the next tickInterval
     * batch.
     */
    private long serverTicks = 0;
    private int tickCounter = 0;

    @Override
    public void onInitialize() {
        INSTANCE = this;

        System.out.println("[HeartMod] ✅ Initialization started...");

        AutoConfig.register(HeartModConfig.class, GsonConfigSerializer::new);
        config = AutoConfig.getConfigHolder(HeartModConfig.class).getConfig();

        ModItems.registerItems();
        ModStructures.registerStructures();
        ModItemGroups.registerItemGroups();

        // countCrystals compares against this config item, while the lava check and crystal
        // removal compare against ModItems.HEART_CRYSTAL directly. Setting it here puts all three
        // on the same item, replacing the default held in the config.
        config.setHeartItem(ModItems.HEART_CRYSTAL);

        ModLoot.register();

        ServerLifecycleEvents.SERVER_STARTED.register(this::onServerStarted);
        // Health is rebuilt both after respawn and in the copy step, so the new player object gets
        // a max health that matches its inventory in either hook.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            updateHealthFromCrystals(newPlayer);
        });

        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            // A false alive flag means the copy follows a death. The penalty runs before the
            // rebuild so that any crystals it removes are already gone when max health is
            // recomputed.
            if (!alive) {
                // Smart death penalty
                handleDeathPenalty(oldPlayer, newPlayer);
            }
            updateHealthFromCrystals(newPlayer);
        });
        ServerTickEvents.END_SERVER_TICK.register(this::onServerTick);
        // Heart crystals thrown into lava near a player grant the "broken_heart" advancement to the thrower
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            for (class_3222 player : world.method_18456()) {
                // The search box is the player's block position grown by 10 in every direction.
                class_238 searchArea = new class_238(player.method_24515()).method_1014(10.0);
                List<class_1542> entities = world.method_8390(
                        class_1542.class,
                        searchArea,
                        class_1297::method_5771
                );

                for (class_1542 entity : entities) {
                    class_1799 stack = entity.method_6983();
                    if (stack.method_7909() == ModItems.HEART_CRYSTAL) {
                        class_1297 thrower = entity.method_24921();
                        // Only item entities whose thrower is a server player are acted on;
                        // crystals from any other source are left as they are.
                        if (thrower instanceof class_3222 owner) {
                            grantAdvancement(owner, "broken_heart", "threw_heart_in_lava");
                            entity.method_31472();
                            System.out.println("[HeartMod] ❤️ " + owner.method_5477().getString() + " threw a heart into lava!");
                        }
                    }
                }
            }
        });

        System.out.println("[HeartMod] ✅ Initialization complete!");
    }

    /**
     * Runs once at startup, and only if the mod is enabled at that moment. It changes world game
     * rules, and nothing here reverts them if the config changes later.
     */
    private void onServerStarted(MinecraftServer server) {
        if (!config.modEnabled) return;

        if (config.disableNaturalRegeneration) {
            class_1928.class_4310 regenRule = server.method_3767().method_20746(class_1928.field_19395);
            // The rule is written only when it differs from the wanted value, so the log line
            // appears only on an actual change.
            if (regenRule.method_20753()) {
                regenRule.method_20758(false, server);
                System.out.println("[HeartMod] ⚙️ Disabled natural regeneration.");
            }
        }

        if (config.keepInventoryOnDeath) {
            class_1928.class_4310 keepInvRule = server.method_3767().method_20746(class_1928.field_19389);
            if (!keepInvRule.method_20753()) {
                keepInvRule.method_20758(true, server);
                System.out.println("[HeartMod] ⚙️ Enabled keepInventory.");
            }
        }

        // A sleeping percentage of 101 can never be reached, because at most 100 percent of
        // players can sleep. Unlike the two rules above, this one is written on every start.
        if (!config.allowSleepSkipNight) {
            class_1928.class_4312 sleepPercentRule = server.method_3767().method_20746(class_1928.field_28357);
            sleepPercentRule.method_35236(101, server);
            System.out.println("[HeartMod] ⚙️ Blocked night skipping (playersSleepingPercentage = 101).");
        }
    }

    /**
     * Reads hearts from the old player, whose max health was set before death, then takes crystals
     * from the new player's inventory. Example with the default thresholds 8, 17 and 23: a max of
     * 33 HP truncates to 16 hearts, which falls in the low bracket, so crystalsLostLow crystals
     * are removed.
     */
    private void handleDeathPenalty(class_3222 oldPlayer, class_3222 newPlayer) {
        if (!config.deathPenaltyEnabled) return;

        // Get player's max hearts before death
        int currentHearts = (int)(Objects.requireNonNull(oldPlayer.method_5996(class_5134.field_23716))
                .method_6201() / 2.0);

        // Stays 0 when no bracket matches or when the matching bracket's configured loss is 0.
        int crystalsToRemove = 0;

        // Smart penalty based on hearts
        if (currentHearts < config.heartThresholdLow) {
            // No penalty at low hearts
            crystalsToRemove = 0;
        } else if (currentHearts >= config.heartThresholdLow && currentHearts < config.heartThresholdMedium) {
            // 8-16 hearts: lose a bit
            crystalsToRemove = config.crystalsLostLow;
        } else if (currentHearts >= config.heartThresholdMedium && currentHearts <= config.heartThresholdMax) {
            // 17-23 hearts: normal penalty
            crystalsToRemove = config.crystalsLostMedium;
        } else if (currentHearts > config.heartThresholdMax) {
            // 24+ hearts: heaviest penalty
            crystalsToRemove = config.crystalsLostHigh;
        }

        if (crystalsToRemove > 0) {
            int removed = removeCrystalsFromInventory(newPlayer, crystalsToRemove);
            System.out.println("[HeartMod] 💀 " + newPlayer.method_5477().getString() + " lost " + removed +
                    " Heart Crystals on death! (had " + currentHearts + " hearts)");

            if (removed > 0) {
                newPlayer.method_7353(class_2561.method_43470("§c[HeartMod] §4You lost " + removed + " Heart Crystals!"), false);
            }
        } else {
            // This branch runs whenever no crystals are due, including a bracket whose configured
            // loss is 0, not only below heartThresholdLow. The old inventory is dropped and the
            // new player's copy is cleared, so the items remain only as drops.
            if (config.criticalDeathEnabled) {
                dropAllInventory(oldPlayer);
                newPlayer.method_31548().method_5448();
                newPlayer.method_7353(class_2561.method_43470("§c[HeartMod] §6Your items have been dropped"), false);
            }
        }
    }

    /**
     * Drops a copy of each non-empty slot and then empties that slot, so the dropped stack is not
     * the same object that stays in the inventory.
     */
    private void dropAllInventory(class_3222 player) {
        class_1661 inv = player.method_31548();
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (!stack.method_7960()) {
                player.method_5775(player.method_51469(), stack.method_7972());
                inv.method_5447(i, class_1799.field_8037);
            }
        }
    }

    /**
     * Walks the slots in order, shrinking crystal stacks until amount is met, and returns how many
     * were actually taken. That is less than amount when too few crystals are carried. Example:
     * amount 4 with stacks of 3 and 5 takes all 3 from the first stack and 1 from the second,
     * returning 4.
     */
    private int removeCrystalsFromInventory(class_3222 player, int amount) {
        int remaining = amount;
        int removed = 0;

        for (int i = 0; i < player.method_31548().method_5439() && remaining > 0; i++) {
            class_1799 stack = player.method_31548().method_5438(i);

            if (stack.method_7909() == ModItems.HEART_CRYSTAL) {
                int toRemove = Math.min(remaining, stack.method_7947());
                stack.method_7934(toRemove);
                remaining -= toRemove;
                removed += toRemove;
            }
        }

        return removed;
    }

    /**
     * Every tickInterval-th enabled tick, crystals are recounted and heart advancements checked
     * for each online player. With the default of 10 and 20 ticks per second, that happens twice a
     * second.
     */
    private void onServerTick(MinecraftServer server) {
        serverTicks++;

        // Returning here also skips bed healing. Start times stay in the map, so after
        // re-enabling, the elapsed time includes the disabled period.
        if (!config.modEnabled) return;

        tickCounter++;
        // Using >= lets a lowered tickInterval take effect at once, even when tickCounter is
        // already past the new value.
        if (tickCounter >= config.tickInterval) {
            tickCounter = 0;

            for (class_3222 player : server.method_3760().method_14571()) {
                updateHealthFromCrystalsTick(player);
                updateHeartAchievements(player, server);
            }
        }

        // Handle bed healing - handled every tick for accurate timing
        for (class_3222 player : server.method_3760().method_14571()) {
            handleBedHealing(player);
        }
    }

    /**
     * On the first asleep tick this only records the start. After that it heals bedHealAmount once
     * bedHealIntervalSeconds have passed and restarts the interval. With the defaults, 4 seconds
     * is 80 ticks, so a sleeping player below max gains 1 HP every 80 ticks.
     */
    private void handleBedHealing(class_3222 player) {
        if (!config.bedHealingEnabled) return;

        UUID playerId = player.method_5667();
        long currentTime = serverTicks;

        // Check if player is sleeping
        if (player.method_6113()) {
            // If this is the first tick of sleeping, record the start time
            if (!playerBedHealingStartTime.containsKey(playerId)) {
                playerBedHealingStartTime.put(playerId, currentTime);
                System.out.println("[HeartMod] 🛏️ " + player.method_5477().getString() + " entered bed at server tick " + currentTime);
                // Returning here keeps the entry tick from counting as elapsed time.
                return;
            }

            // Get start time and calculate ticks passed
            long startTime = playerBedHealingStartTime.get(playerId);
            long ticksPassed = currentTime - startTime;

            // Convert seconds to ticks (20 ticks = 1 second)
            int healIntervalTicks = config.bedHealIntervalSeconds * 20;

            // Check if enough ticks have passed
            if (ticksPassed >= healIntervalTicks) {
                float maxHealth = player.method_6063();
                float currentHealth = player.method_6032();

                if (currentHealth < maxHealth) {
                    float healAmount = config.bedHealAmount;
                    player.method_6025(healAmount);
                    float newHealth = player.method_6032();

                    // Restarting from the current tick spaces heals by at least the interval,
                    // rather than measuring each one from the original bed entry.
                    playerBedHealingStartTime.put(playerId, currentTime);
                    System.out.println("[HeartMod] 🛏️ " + player.method_5477().getString() +
                            " healed +" + healAmount + " HP (from " + currentHealth + " to " + newHealth + ")" +
                            " after " + ticksPassed + " ticks (" + (ticksPassed/20.0) + "s) " +
                            "[interval: " + config.bedHealIntervalSeconds + "s]");
                    player.method_7353(class_2561.method_43470("§a+❤ Healed while resting - " + (int)newHealth + " / " + (int)maxHealth + " HP"), true);
                } else {
                    // At full health the interval still restarts, so if health later drops, the
                    // player waits a full interval before the next heal.
                    playerBedHealingStartTime.put(playerId, currentTime);
                }
            }
        } else {
            // Player stopped sleeping - remove timer
            if (playerBedHealingStartTime.remove(playerId) != null) {
                System.out.println("[HeartMod] 🛏️ " + player.method_5477().getString() + " left bed - timer reset");
            }
        }
    }

    /**
     * Each call counts as one use. Grants for thresholds already reached are requested again on
     * every later use; for example, the 20th use asks for both the 1-use and the 16-use criteria.
     */
    public void handleBandageUse(class_3222 player) {
        int used = bandagesUsed.getOrDefault(player.method_5667(), 0) + 1;
        bandagesUsed.put(player.method_5667(), used);

        MinecraftServer server = player.method_51469().method_8503();
        // Without a server no advancement is granted, although the count has already been raised.
        if (server == null) return;

        if (used >= 1) grantAdvancement(player, "collect_bandage_1", "use_1");
        if (used >= 16) grantAdvancement(player, "collect_bandage_16", "use_16");
        if (used >= 64) grantAdvancement(player, "collect_bandage_64", "use_64");
    }

    public void handleEnhancedBandageUse(class_3222 player) {
        int used = enhancedBandagesUsed.getOrDefault(player.method_5667(), 0) + 1;
        enhancedBandagesUsed.put(player.method_5667(), used);

        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) return;

        if (used >= 1) grantAdvancement(player, "use_enhanced_bandage_1", "use_1");
        if (used >= 8) grantAdvancement(player, "use_enhanced_bandage_8", "use_8");
        if (used >= 32) grantAdvancement(player, "use_enhanced_bandage_32", "use_32");
    }

    /**
     * Builds the id under MOD_ID and awards criterion on that advancement. An unknown id is only
     * logged, so the caller gets no sign that the grant failed.
     */
    public void grantAdvancement(class_3222 player, String advancementId, String criterion) {
        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) return;

        class_2960 id = class_2960.method_60655(MOD_ID, advancementId);
        class_8779 advEntry = server.method_3851().method_12896(id);

        if (advEntry == null) {
            System.out.println("[HeartMod] ⚠️ Advancement not found: " + id);
            return;
        }

        player.method_14236().method_12878(advEntry, criterion);
    }

    /**
     * Cheap path for the periodic tick: the full update runs only when the crystal total differs
     * from the count stored last time.
     */
    private void updateHealthFromCrystalsTick(class_3222 player) {
        int crystalCount = countCrystals(player);

        Integer previousCount = previousCrystalCounts.get(player.method_5667());
        if (previousCount == null || !previousCount.equals(crystalCount)) {
            previousCrystalCounts.put(player.method_5667(), crystalCount);
            updateHealthFromCrystals(player);
        }
    }

    /**
     * Max health in HP is startingHearts * 2 plus crystalCount * heartsPerCrystal, so
     * heartsPerCrystal acts as HP per crystal. Example with the defaults: 6 crystals give 10 + 12
     * = 22 HP, which is 11 hearts. The attribute and the messages change only when the value
     * differs.
     */
    public void updateHealthFromCrystals(class_3222 player) {
        int crystalCount = countCrystals(player);

        double baseHealth = config.startingHearts * 2;
        double bonusHealth = crystalCount * config.heartsPerCrystal;
        double newMaxHealth = baseHealth + bonusHealth;

        class_1324 maxHealth = player.method_5996(class_5134.field_23716);
        if (maxHealth != null) {
            double currentMax = maxHealth.method_6201();

            if (currentMax != newMaxHealth) {
                maxHealth.method_6192(newMaxHealth);

                float currentHealth = player.method_6032();
                // Current health is lowered to the new max, so a player who loses crystals is not
                // left above their max.
                if (currentHealth > newMaxHealth) {
                    player.method_6033((float) newMaxHealth);
                }

                // Truncated to whole hearts: 21 HP gives 10.
                int newHearts = (int)(newMaxHealth / 2.0);

                // Show penalty info based on current hearts
                if (config.deathPenaltyEnabled && config.penaltyInfo) {
                    String penaltyMessage = getDeathPenaltyMessage(newHearts);
                    player.method_7353(class_2561.method_43470(penaltyMessage), true);
                }

                System.out.println("[HeartMod] ❤️ " + player.method_5477().getString() +
                        " health updated: " + (currentMax/2) + " hearts → " + (newMaxHealth/2) +
                        " hearts (crystals: " + crystalCount + ")");
            }
        }
    }

    /**
     * Uses the same brackets as handleDeathPenalty so the warning matches what a death would cost;
     * changing one without the other makes them disagree. In the lowest bracket the text depends
     * on criticalDeathEnabled.
     */
    private String getDeathPenaltyMessage(int hearts) {
        String heartInfo = "§c" + hearts + "❤ ";

        if (hearts < config.heartThresholdLow) {
            if (config.criticalDeathEnabled) {
                return heartInfo + "§2Your inventory will drop upon death";
            } else {
                return heartInfo + "§aNo punishment upon death";
            }
        } else if (hearts < config.heartThresholdMedium) {
            return heartInfo + "§eYou will lose " + config.crystalsLostLow + " Crystal upon death";
        } else if (hearts <= config.heartThresholdMax) {
            return heartInfo + "§6You will lose " + config.crystalsLostMedium + " Crystals upon death";
        } else {
            return heartInfo + "§4You will lose " + config.crystalsLostHigh + " Crystals upon death";
        }
    }

    /**
     * Sums the stack counts of every slot holding the config's heart item, so crystals in any slot
     * count toward health.
     */
    private int countCrystals(class_3222 player) {
        int count = 0;

        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() == config.getHeartItem()) {
                count += stack.method_7947();
            }
        }

        return count;
    }

    /**
     * Awards each threshold reached in whole hearts. With the defaults, 22 HP is 11 hearts, which
     * earns the 10-heart and 11-heart criteria on every check. A threshold with no matching
     * advancement is skipped without a log line.
     */
    private void updateHeartAchievements(class_3222 player, MinecraftServer server) {
        int currentHearts = (int)(Objects.requireNonNull(player
                .method_5996(class_5134.field_23716))
                .method_6201() / 2.0);

        int[] thresholds = {10, 11, 20, 40};

        for (int t : thresholds) {
            if (currentHearts >= t) {
                class_2960 id = class_2960.method_60655(MOD_ID, "collect_" + t + "_hearts");
                class_8779 advEntry = server.method_3851().method_12896(id);
                if (advEntry != null) {
                    player.method_14236().method_12878(advEntry, "collect_" + t);
                }
            }
        }
    }

    public HeartModConfig getConfig() {
        return config;
    }
}
