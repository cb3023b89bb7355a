// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();

    public class_1657(class_3218 world, String name) {
        super(world, name);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(inventory.selectedSlot);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[Action bar → " : "[Chat → ") + name + "] " + message.getString().replaceAll("§.", ""));
    }

    /** Holds the first stack of the item and uses it, as a right click does. */
    public void use(class_1792 item) {
        inventory.selectedSlot = inventory.slotOf(item);
        item.method_7836(world, this, class_1268.field_5808);
    }

    /** Drops up to count of the item from its first stack, owned by this player. */
    public class_1542 throwItem(class_1792 item, int count, boolean intoLava) {
        class_1799 held = inventory.method_5438(inventory.slotOf(item));
        class_1799 thrown = new class_1799(item, Math.min(count, held.method_7947()));
        held.method_7934(thrown.method_7947());
        class_1542 entity = method_5775(world, thrown);
        entity.owner = this;
        entity.inLava = intoLava;
        return entity;
    }

    /** Finishes the item in use once its use time has passed. */
    public void tick() {
        if (activeHand != null && --itemUseTimeLeft <= 0) {
            class_1799 stack = method_5998(activeHand);
            activeHand = null;
            inventory.method_5447(inventory.selectedSlot, stack.method_7909().method_7861(stack, world, this));
        }
    }
}
