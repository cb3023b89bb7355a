/*
 * Runs the mod's behaviour end to end: loadMods runs once for the class, so the items, config and
 * event listeners set up then are shared by all tests, while each test gets a fresh server with a
 * player named Steve. Most tests drive it through tick, give, kill, use and throw, then check
 * health, inventory, world entities, game rules, loot rolls or advancements; has adds the
 * heartmod: prefix to advancement names.
 */
package com.example.heartmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.heartmod.item.ModItemGroups;
import com.example.heartmod.item.ModItems;
import com.example.heartmod.mixin.InGameHudMixin;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;
import java.util.stream.IntStream;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Starts the mod as the game does, with bedHealAmount 3 in config/heartmod.json, then a new server per test. */
class HeartModTest {
    @TempDir
    static Path gameDir;

    private MinecraftServer server;
    private class_3222 steve;

    @BeforeAll
    static void loadMods() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/heartmod.json"), "{ \"bedHealAmount\": 3 }");
        // GsonConfigSerializer builds its path from this property when constructed, so it must be
        // set before loadMods.
        System.setProperty("gameDir", gameDir.toString());
        Launcher.loadMods();
    }

    @BeforeEach
    void startServer() {
        server = new MinecraftServer();
        server.start();
        steve = server.join("Steve");
    }

    private void tick(int ticks) {
        IntStream.range(0, ticks).forEach(i -> server.tick());
    }

    private void give(class_1792 item, int count) {
        steve.method_31548().method_7394(new class_1799(item, count));
    }

    private boolean has(String advancement) {
        return steve.method_14236().completed().contains("heartmod:" + advancement);
    }

    @Test
    void crystalsSetMaxHealthAndEarnHeartAdvancements() {
        tick(10);
        assertEquals(10, steve.method_6032());
        give(ModItems.HEART_CRYSTAL, 3);
        tick(10);
        // Max health is 10 plus 2 per crystal: 3 crystals give 16, while current health stays at
        // 10.
        assertEquals(16, steve.method_6063());
        assertEquals(10, steve.method_6032());
        give(ModItems.HEART_CRYSTAL, 2);
        tick(10);
        // 5 crystals make 20 health, 10 hearts, and that advancement is the only one earned so
        // far.
        assertEquals(List.of("heartmod:collect_10_hearts"), steve.method_14236().completed());
        give(ModItems.HEART_CRYSTAL, 1);
        tick(10);
        assertTrue(has("collect_11_hearts"));
    }

    @Test
    void deathTakesCrystalsByHeartBandOrDropsTheInventory() {
        // 2 crystals are 7 hearts, below every band; 3, 12 and 19 are 8, 17 and 24 hearts.
        give(ModItems.BANDAGE, 1);
        int held = 0;
        // Each pair is crystals carried into a death and crystals kept after it; the give tops up
        // from what was kept, so {12, 10} gives 10 on top of the 2 kept, and the death leaves 10,
        // max health 30.
        for (int[] crystals : new int[][] {{2, 0}, {3, 2}, {12, 10}, {19, 15}}) {
            give(ModItems.HEART_CRYSTAL, crystals[0] - held);
            tick(10);
            steve = server.kill(steve);
            held = crystals[1];
            assertEquals(10 + 2 * held, steve.method_6063());
        }
        // Only the first death, below every band, dropped anything, the whole inventory of 1
        // bandage and 2 crystals; crystals taken at later deaths are not in the world.
        assertEquals("[1 Bandage, 2 Heart Crystal, Steve]", steve.method_51469().entities.toString());
    }

    @Test
    void serverStartSetsGameRules() {
        class_1928 rules = server.method_3767();
        // A playersSleepingPercentage of 101 is above 100 percent, which in Minecraft means
        // sleeping never skips the night.
        assertEquals("false true 101", rules.get("naturalRegeneration") + " " + rules.get("keepInventory") + " "
                + rules.get("playersSleepingPercentage"));
    }

    @Test
    void bedHealsTheConfiguredAmountOnceEachInterval() {
        tick(10);
        steve.method_6033(5);
        steve.sleeping = true;
        // Health is unchanged for 80 sleeping ticks; the 81st adds the configured 3, taking 5 to
        // 8.
        tick(80);
        assertEquals(5, steve.method_6032());
        tick(1);
        assertEquals(8, steve.method_6032());
    }

    @Test
    void bandagesHealAreUsedUpAndEarnAdvancements() {
        tick(10);
        steve.method_6033(2);
        give(ModItems.ENHANCED_BANDAGE, 1);
        give(ModItems.BANDAGE, 8);
        steve.use(ModItems.ENHANCED_BANDAGE);
        // The enhanced bandage finishes on the 20th tick of holding: after 19 health is still 2,
        // and the next tick heals 5, to 7.
        tick(19);
        assertEquals(2, steve.method_6032());
        tick(1);
        assertEquals(7, steve.method_6032());
        for (int use = 1; use <= 16; use++) {
            // By use 9 the first 8 bandages are spent, so the death drops nothing;
            // collect_bandage_16 still arrives on use 16, so it counts uses across the death, not
            // bandages held, as at most 8 are held at once.
            if (use == 9) {
                steve = server.kill(steve);
                give(ModItems.BANDAGE, 8);
            }
            steve.use(ModItems.BANDAGE);
            tick(20);
            assertEquals(Math.min(7 + 2 * use, 10), steve.method_6032());
            assertEquals(use == 16, has("collect_bandage_16"));
        }
        assertEquals("[]", steve.method_31548().toString());
        assertEquals(List.of("heartmod:use_enhanced_bandage_1", "heartmod:collect_bandage_1", "heartmod:collect_bandage_16"),
                steve.method_14236().completed());
    }

    @Test
    void crystalThrownIntoLavaBreaksAHeart() {
        give(ModItems.HEART_CRYSTAL, 2);
        class_1542 kept = steve.throwItem(ModItems.HEART_CRYSTAL, 1, false);
        tick(1);
        assertFalse(has("broken_heart"));
        steve.throwItem(ModItems.HEART_CRYSTAL, 1, true);
        tick(1);
        assertTrue(has("broken_heart"));
        // The lava-thrown crystal is gone from the world, leaving Steve and the kept drop.
        assertEquals(List.of(steve, kept), steve.method_51469().entities);
    }

    @Test
    void chestLootGetsPoolsByChestKind() {
        // A loot table, the percent of rolls giving crystals, then bandages (one or two).
        for (String row : List.of("chests/village/village_plains_house 3 20", "chests/pillager_outpost 15 30",
                "chests/stronghold_library 25 0", "chests/bastion_treasure 33 0", "chests/simple_dungeon 7 0", "entities/zombie 0 0")) {
            String[] expected = row.split(" ");
            class_52 table = server.loadLootTable(class_2960.method_60655("minecraft", expected[0]));
            Random random = new Random(7);
            int[] rolls = new int[2];
            for (int i = 0; i < 4000; i++) {
                for (class_1799 stack : table.roll(random)) {
                    // Stacks are counted, not items, so a two-bandage stack counts once; any stack
                    // that is not a crystal counts as a bandage.
                    rolls[stack.method_7909() == ModItems.HEART_CRYSTAL ? 0 : 1]++;
                    assertTrue(stack.method_7947() >= 1 && stack.method_7947() <= 2);
                }
            }
            // Dividing by 40 gives the percent of 4000 rolls: 1000 crystal stacks read as 25, with
            // 2 points of slack for sampling.
            assertEquals(Integer.parseInt(expected[1]), rolls[0] / 40.0, 2.0, row);
            assertEquals(Integer.parseInt(expected[2]), rolls[1] / 40.0, 2.0, row);
        }
    }

    @Test
    void creativeTabHoldsTheModItems() {
        assertEquals("HeartMod: [1 Heart Crystal, 1 Bandage, 1 Enhanced Bandage]", ModItemGroups.HEARTMOD_GROUP.toString());
    }

    @Test
    void sleepFadeIsCancelled() throws Exception {
        Method handler = InGameHudMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        CallbackInfo callback = new CallbackInfo("renderSleepOverlay", true);
        // The handler is called directly, with null for its first two arguments and a cancellable
        // callback that it must cancel.
        handler.invoke(new InGameHudMixin(), null, null, callback);
        assertTrue(callback.isCancelled());
    }
}
