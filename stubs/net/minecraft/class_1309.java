// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    private final class_1324 maxHealth = new class_1324(20);
    private float health = 20;
    public boolean sleeping;
    protected class_1268 activeHand;
    protected int itemUseTimeLeft;

    public class_1309(class_3218 world, String name) {
        super(world, name);
    }

    public class_1324 method_5996(class_6880<?> attribute) {
        return attribute == class_5134.field_23716 ? maxHealth : null;
    }

    /**
     * Always the empty stack here, whichever hand; Minecraft's LivingEntity returns what that hand
     * holds.
     */
    public class_1799 method_5998(class_1268 hand) {
        return class_1799.field_8037;
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        activeHand = hand;
        itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
    }

    public void method_6025(float amount) {
        if (health > 0) method_6033(health + amount);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) maxHealth.method_6201();
    }

    public boolean method_6113() {
        return sleeping;
    }
}
