package app.sync;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

/**
 * The constructor only forwards permits and acquired to SemaphoreAndMutexImpl unchanged.
 */
final class SemaphoreImpl extends SemaphoreAndMutexImpl implements Semaphore {
    public SemaphoreImpl(int permits, int acquired) {
        super(permits, acquired);
    }
}
