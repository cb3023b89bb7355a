/*
 * Cancels the renderSleepOverlay method of class_329 at its head, so none of that method's own
 * body runs.
 */
package com.example.heartmod.mixin;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin {

    @Inject(method = "renderSleepOverlay", at = @At("HEAD"), cancellable = true)
    private void heartmod$cancelSleepFade(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // Cancelling at HEAD returns before any of the original method's statements execute.
        ci.cancel();
    }
}
