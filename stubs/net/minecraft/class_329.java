// Stand-in for Minecraft's client InGameHud; draws nothing.
package net.minecraft;

public class class_329 {
    private void method_55799(class_332 context, class_9779 tickCounter) {
    }
}
