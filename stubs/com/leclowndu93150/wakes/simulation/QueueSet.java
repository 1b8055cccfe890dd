// Stand-in for Wakes' QueueSet.
package com.leclowndu93150.wakes.simulation;

import java.util.concurrent.ConcurrentLinkedQueue;

public class QueueSet<T> extends ConcurrentLinkedQueue<T> {
    @Override public boolean add(T t) { return !contains(t) && super.add(t); }
}
