/*
 * Exposes the pixel image held by a light texture.
 */
package com.rensatro.wakes_sablecompat.accessor;

import com.mojang.blaze3d.platform.NativeImage;

public interface LightTextureAccessor {
    NativeImage wakesSableCompat$getLightColor();
}
