package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implemented by SemaphoreImpl; acquire takes a Continuation and returns an untyped Object.
 */
public interface Semaphore {
    void release();

    int getAvailablePermits();

    Object acquire(Continuation<? super Unit> continuation);
}
