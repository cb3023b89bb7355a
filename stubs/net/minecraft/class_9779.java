// Stand-in for Minecraft's client RenderTickCounter.
package net.minecraft;

public interface class_9779 {
}
