// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final class_2985 advancementTracker;

    public class_3222(class_3218 world, String name) {
        super(world, name);
        advancementTracker = new class_2985(name);
    }

    /** The player respawned in place of one that died: same name, UUID and advancements. */
    public class_3222(class_3218 world, class_3222 dead) {
        super(world, dead.name);
        uuid = dead.uuid;
        advancementTracker = dead.advancementTracker;
    }

    public class_2985 method_14236() {
        return advancementTracker;
    }

    public class_3218 method_51469() {
        return world;
    }
}
