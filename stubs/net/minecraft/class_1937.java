// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    private final MinecraftServer server;

    public class_1937(MinecraftServer server) {
        this.server = server;
        // Always a server-side world here; isClient is never true.
        this.field_9236 = false;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && box.contains(entity) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    public MinecraftServer method_8503() {
        return server;
    }
}
