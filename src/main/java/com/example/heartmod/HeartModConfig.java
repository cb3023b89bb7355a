/*
 * Holds the mod's settings, which AutoConfig serializes with Gson under the name heartmod and
 * groups into screen categories. HeartMod reads the fields directly whenever it needs them.
 * Bounded entries are limited to their range in the config screen. heartItem is kept out of both
 * the file and the screen and is set during initialization.
 */
package com.example.heartmod;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

@Config(name = "heartmod")
public class HeartModConfig implements ConfigData {

    // ============ GENERAL SETTINGS ============
    @ConfigEntry.Gui.Tooltip(count = 2)
    @ConfigEntry.Category("general")
    public boolean modEnabled = true;

    /**
     * Health recount runs on every tickInterval-th tick: 1 checks every tick, and 100 checks every
     * five seconds.
     */
    @ConfigEntry.Gui.Tooltip(count = 2)
    @ConfigEntry.Category("general")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 100)
    public int tickInterval = 10;

    /**
     * Applied at server start by turning the keepInventory rule on. Switching this off later does
     * not turn the rule back off.
     */
    @ConfigEntry.Gui.Tooltip(count = 2)
    @ConfigEntry.Category("general")
    public boolean keepInventoryOnDeath = true;

    /**
     * When true, natural regeneration is switched off at server start, and it is not switched back
     * on if this is later set to false.
     */
    @ConfigEntry.Gui.Tooltip(count = 2)
    @ConfigEntry.Category("general")
    public boolean disableNaturalRegeneration = true;

    /**
     * When false, the sleeping percentage is set to 101 on every start so the night can't be
     * skipped.
     */
    @ConfigEntry.Gui.Tooltip(count = 2)
    @ConfigEntry.Category("general")
    public boolean allowSleepSkipNight = false;

    // ============ HEALTH SETTINGS ============
    @ConfigEntry.Gui.Tooltip(count = 2)
    @ConfigEntry.Category("health")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 20)
    public int startingHearts = 5;

    /**
     * Added to max health as HP per crystal, not as whole hearts. startingHearts, by contrast, is
     * doubled to HP, so the defaults give 10 HP plus one heart per crystal; 0 here makes crystals
     * add nothing.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("health")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 20)
    public int heartsPerCrystal = 2;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("health")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 64)
    public int crystalHeartStackSize = 5;

    // ============ BANDAGE SETTINGS ============
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("bandages")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 20)
    public int bandageHealAmount = 2;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("bandages")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 64)
    public int bandageStackSize = 16;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("bandages")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 100)
    public int bandageTimeUse = 20;

    // ============ ENHANCED BANDAGE SETTINGS ============
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("bandages")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 20)
    public int enhancedBandageHealAmount = 5;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("bandages")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 64)
    public int enhancedBandageStackSize = 16;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("bandages")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 100)
    public int enhancedBandageTimeUse = 20;

    // ============ DEATH PENALTY (SMART) ============
    @ConfigEntry.Gui.Tooltip(count = 2)
    @ConfigEntry.Category("death")
    public boolean deathPenaltyEnabled = true;

    /**
     * Drops the whole inventory on death whenever no crystals are due.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("death")
    public boolean criticalDeathEnabled = true;

    /**
     * Sends the player the current penalty bracket each time their max health changes, provided
     * deathPenaltyEnabled is on.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("death")
    public boolean penaltyInfo = true;

    // Smart penalty thresholds (in hearts, where 1 heart = 2 HP)
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("death")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 50)
    public int heartThresholdLow = 8;  // < 8 hearts: no crystal loss

    /**
     * Brackets in whole hearts: below heartThresholdLow nothing is lost; from heartThresholdLow up
     * to heartThresholdMedium minus 1, crystalsLostLow; up to heartThresholdMax inclusive,
     * crystalsLostMedium; above it, crystalsLostHigh. The defaults give 0-7, 8-16, 17-23 and 24
     * and up.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("death")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 20)
    public int crystalsLostLow = 1;  // 8-16 hearts: lose 1 crystal

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("death")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 50)
    public int heartThresholdMedium = 17;  // 17-23 hearts: normal penalty

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("death")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 20)
    public int crystalsLostMedium = 2;  // 17-23 hearts: lose 2 crystals

    /**
     * Inclusive upper bound of the medium bracket; the same bound decides the message shown by the
     * penalty info.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("death")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 50)
    public int heartThresholdMax = 23;  // ≥ 24 hearts: heaviest penalty

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("death")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 20)
    public int crystalsLostHigh = 4;  // 24+ hearts: lose 4 crystals

    // ============ BED HEALING ============
    @ConfigEntry.Gui.Tooltip(count = 2)
    @ConfigEntry.Category("bed_healing")
    public boolean bedHealingEnabled = true;

    /**
     * HP added per completed interval while asleep, for players below max health.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("bed_healing")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 10)
    public int bedHealAmount = 1;  // 1 HP (half heart) per heal

    /**
     * Multiplied by 20 to get ticks, so the default 4 means 80 ticks between heals.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("bed_healing")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 60)
    public int bedHealIntervalSeconds = 4;  // Heal every N seconds

    // ============ LOOT CRYSTALS ============
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("loot_crystals")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
    public int villagerChestChance = 3;

    /**
     * Like every loot setting in this file, it is bounded to 0 through 100.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("loot_crystals")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
    public int pillagerChestChance = 15;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("loot_crystals")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
    public int hardMobChestChance = 25;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("loot_crystals")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
    public int netherEndChestChance = 33;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("loot_crystals")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
    public int otherChestChance = 7;

    // ============ LOOT BANDAGES ============
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("loot_bandages")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
    public int bandageVillagerChance = 20;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("loot_bandages")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
    public int bandagePillagerChance = 30;

    /**
     * Both bandage counts are bounded to 1 through 8.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("loot_bandages")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 8)
    public int bandageMinCount = 1;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.Category("loot_bandages")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 8)
    public int bandageMaxCount = 2;

    /**
     * transient keeps the item out of the saved file and Excluded keeps it off the screen. The
     * default here applies only until setHeartItem is called, which happens during initialization.
     */
    @ConfigEntry.Gui.Excluded
    private transient class_1792 heartItem = class_1802.field_8279;

    public class_1792 getHeartItem() {
        return heartItem;
    }

    public void setHeartItem(class_1792 heartItem) {
        this.heartItem = heartItem;
    }
}
