// Stand-in for Mojang's NativeImage.
package com.mojang.blaze3d.platform;

public class NativeImage {
    public NativeImage(int width, int height, boolean clear) {}
}
