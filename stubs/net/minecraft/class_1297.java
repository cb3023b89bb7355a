// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    protected final class_3218 world;
    protected final String name;
    protected UUID uuid = UUID.randomUUID();
    public double x, y = 64, z;
    public boolean inLava;

    public class_1297(class_3218 world, String name) {
        this.world = world;
        this.name = name;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_31472() {
        world.entities.remove(this);
    }

    public boolean method_5771() {
        return inLava;
    }

    /**
     * An empty stack is still spawned here; Minecraft's Entity returns null and spawns nothing.
     */
    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        class_1542 item = new class_1542(world, stack);
        item.x = x;
        item.y = y;
        item.z = z;
        world.entities.add(item);
        return item;
    }

    @Override
    public String toString() {
        return name;
    }
}
