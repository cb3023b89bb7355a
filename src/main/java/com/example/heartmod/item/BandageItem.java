/*
 * Makes an item that acts only after being held: method_7836 just starts using the hand,
 * method_7881 gives useTime as the hold length, and method_7861 applies the effect once the hold
 * ends. Hold length, heal amount and callback are fixed per instance, so ModItems builds both
 * bandages from this one class.
 */
package com.example.heartmod.item;

import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

/**
 * Held for useTime ticks; finishing the use on the server heals, takes one bandage and reports
 * the use to onUse.
 */
public class BandageItem extends class_1792 {
    private final int useTime;
    private final int healAmount;
    private final Consumer<class_3222> onUse;

    public BandageItem(class_1792.class_1793 settings, int useTime, int healAmount, Consumer<class_3222> onUse) {
        super(settings);
        this.useTime = useTime;
        this.healAmount = healAmount;
        this.onUse = onUse;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return useTime;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Only a class_3222 user, and only where field_9236 is false, is healed, loses one bandage
        // and is reported; in any other case the stack comes back untouched.
        if (!world.field_9236 && user instanceof class_3222 player) {
            player.method_6025(healAmount);
            stack.method_7934(1);
            onUse.accept(player);
        }
        return stack;
    }
}
