// Stand-in for Fabric Loader's launch and the Minecraft server console.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.IntStream;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    public static void loadMods() throws Exception {
        // Reads only the first /fabric.mod.json on the classpath and needs each main entrypoint to
        // be a plain class name with a no-argument constructor; Fabric Loader gathers every mod
        // and also accepts object entries and method references.
        for (JsonElement entrypoint : JsonParser.parseString(new String(Launcher.class.getResourceAsStream("/fabric.mod.json").readAllBytes()))
                .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        MinecraftServer server = new MinecraftServer();
        server.start();
        System.out.println("[Server] Done! Type a command, or stop");
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                run(server, line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("Can't run '" + line.trim() + "': " + e.getMessage());
            }
        }
    }

    private static void run(MinecraftServer server, String[] a) {
        switch (a[0]) {
            case "join" -> server.join(a[1]);
            case "give" -> player(server, a[1]).method_31548().method_7394(new class_1799(item(a[2]), number(a, 3)));
            case "damage" -> {
                class_3222 player = player(server, a[1]);
                // Takes the amount straight off health; Minecraft's /damage goes through the
                // damage system, armour included.
                player.method_6033(player.method_6032() - Float.parseFloat(a[2]));
                if (player.method_6032() <= 0) server.kill(player);
            }
            case "sleep", "wake" -> player(server, a[1]).sleeping = a[0].equals("sleep");
            case "tick" -> IntStream.range(0, number(a, 1)).forEach(i -> server.tick());
            case "kill" -> server.kill(player(server, a[1]));
            case "use" -> player(server, a[1]).use(item(a[2]));
            case "throw" -> player(server, a[1]).throwItem(item(a[2]), number(a, 3), a[a.length - 1].equals("lava"));
            // Only prints the rule; any value given is ignored, unlike Minecraft's /gamerule,
            // which sets it.
            case "gamerule" -> System.out.println(a[1] + " = " + server.method_3767().get(a[1]));
            case "loot" -> {
                class_52 table = server.loadLootTable(id(a[1]));
                Map<String, Integer> totals = new TreeMap<>();
                Random random = new Random();
                for (int i = number(a, 2); i > 0; i--) {
                    table.roll(random).forEach(stack -> totals.merge(stack.method_7909().getName().getString(), stack.method_7947(), Integer::sum));
                }
                System.out.println(a[1] + ": " + totals);
            }
            case "tab" -> System.out.println(class_7923.field_44687.get(id("heartmod:heartmod")));
            case "status" -> {
                class_3222 player = player(server, a[1]);
                System.out.println(a[1] + ": health " + player.method_6032() + " / " + player.method_6063() + ", inventory "
                        + player.method_31548() + ", advancements " + player.method_14236().completed());
            }
            default -> System.out.println("Unknown command: " + a[0]);
        }
    }

    private static int number(String[] a, int index) {
        return a.length > index && !a[index].equals("lava") ? Integer.parseInt(a[index]) : 1;
    }

    private static class_3222 player(MinecraftServer server, String name) {
        return server.method_3760().method_14571().stream().filter(p -> p.method_5477().getString().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no player named " + name));
    }

    private static class_1792 item(String name) {
        class_1792 item = class_7923.field_41178.get(id(name));
        if (item == null) throw new IllegalArgumentException("no item " + name);
        return item;
    }

    private static class_2960 id(String name) {
        String[] parts = name.split(":", 2);
        return parts.length == 1 ? class_2960.method_60655("minecraft", name) : class_2960.method_60655(parts[0], parts[1]);
    }
}
