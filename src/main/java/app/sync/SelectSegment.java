package app.sync;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

/**
 * The constructor only forwards permits and acquired to j_2 unchanged.
 */
final class SelectSegment extends SemaphoreAndMutexImpl implements SegmentHandle {
    public SelectSegment(int permits, int acquired) {
        super(permits, acquired);
    }

    /** Gives back one permit (Semaphore.release). */
    @Override
    public void clean() {
        release();
    }

    /** The permits free now (Semaphore.getAvailablePermits). */
    @Override
    public int getId() {
        return getAvailablePermits();
    }

    /** Suspending acquire of one permit (Semaphore.acquire). */
    @Override
    public Object registerSelect(Continuation select) {
        return acquire(select);
    }
}
