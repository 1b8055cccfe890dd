/*
 * Lets callers queue a wake node directly into a wake handler.
 */
package com.rensatro.wakes_sablecompat.accessor;

import com.leclowndu93150.wakes.simulation.WakeNode;

public interface WakeHandlerAccessor {
    void wakesSableCompat$insertFromSublevel(WakeNode wake);
}
