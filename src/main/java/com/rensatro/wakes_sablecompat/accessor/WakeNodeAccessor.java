/*
 * Gives each wake node its own max age and update rate.
 */
package com.rensatro.wakes_sablecompat.accessor;

public interface WakeNodeAccessor {
    void wakesSableCompat$setMaxAge(int age);
    int wakesSableCompat$getMaxAge();
    void wakesSableCompat$setUpdateRate(int rate);
    int wakesSableCompat$getUpdateRate();
}
