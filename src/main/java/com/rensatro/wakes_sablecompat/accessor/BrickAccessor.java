/*
 * Accessor for a GL texture id and a texture dirty flag.
 */
package com.rensatro.wakes_sablecompat.accessor;

public interface BrickAccessor {
    int wakesSableCompat$getGlTexId();

    void wakesSableCompat$setGlTexId(int texId);

    void wakesSableCompat$setTextureDirty(boolean set);

    boolean wakesSableCompat$isTextureDirty();

}
