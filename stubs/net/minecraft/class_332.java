// Stand-in for Minecraft's client DrawContext.
package net.minecraft;

public class class_332 {
}
