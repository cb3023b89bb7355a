// Stand-in for the Minecraft server, with one world.
package net.minecraft.server;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1928;
import net.minecraft.class_2960;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final class_1928 gameRules = new class_1928();
    private final class_2989 advancementLoader = new class_2989();
    private final class_3218 world = new class_3218(this);

    public void start() {
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_1928 method_3767() {
        return gameRules;
    }

    public class_2989 method_3851() {
        return advancementLoader;
    }

    public class_3222 join(String name) {
        return add(new class_3222(world, name));
    }

    private class_3222 add(class_3222 player) {
        world.entities.add(player);
        playerManager.method_14571().add(player);
        return player;
    }

    public void tick() {
        for (class_3222 player : world.method_18456()) player.tick();
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public class_3222 kill(class_3222 player) {
        player.method_6033(0);
        world.entities.remove(player);
        playerManager.method_14571().remove(player);
        class_3222 respawned = new class_3222(world, player);
        // Without keepInventory the items are not dropped here, only lost; Minecraft drops them
        // where the player died.
        if (gameRules.method_20746(class_1928.field_19389).method_20753()) {
            for (int i = 0; i < player.method_31548().method_5439(); i++) respawned.method_31548().method_5447(i, player.method_31548().method_5438(i).method_7972());
        }
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(player, respawned, false);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(player, add(respawned), false);
        return respawned;
    }

    /** With no vanilla loot data here, a table holds what MODIFY listeners add. */
    public class_52 loadLootTable(class_2960 id) {
        class_52.class_53 builder = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321.method_29179(class_7924.field_50079, id), builder,
                LootTableSource.VANILLA, null);
        return builder.method_338();
    }
}
