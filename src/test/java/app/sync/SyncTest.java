/*
 * Drives the package's mutex, semaphore and select helpers straight from Java. Suspend functions
 * are called with a hand-made Continuation, which shows whether they finish at once or suspend.
 * The tests check lock state through tryLock and unlock, that release resumes a waiting acquire,
 * and that a segment whose slots are all cancelled leaves its list. They also check that the
 * handler made by SelectWrapper unlocks on behalf of the owner.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

import org.junit.Test;

public class SyncTest {
    @Test
    public void mutexLocksAndUnlocks() {
        // Created unlocked, the mutex is taken by a tryLock with a null owner, and a second
        // tryLock fails while it is held.
        Mutex mutex = MutexFactory.createMutex(false);
        assertTrue(mutex.tryLock(null));
        assertTrue(mutex.isLocked());
        assertFalse(mutex.tryLock(null));
        mutex.unlock(null);
        assertFalse(mutex.isLocked());
        assertTrue(MutexFactory.createMutex(true).isLocked());
        // Even with true in first place, passing 1 as the second argument leaves the mutex
        // unlocked, unlike createMutex(true) just above.
        assertFalse(MutexFactory.createMutexDefault(true, 1, null).isLocked());
    }

    @Test
    public void semaphoreResumesWaiters() {
        // Two permits with one already taken leaves one available.
        SemaphoreImpl semaphore = new SemaphoreImpl(2, 1);
        assertEquals(1, semaphore.getAvailablePermits());
        List<Object> resumed = new ArrayList<>();
        // The waiter records each result it is resumed with, so the test can see when a suspended
        // acquire completes.
        Continuation<Unit> waiter = new Continuation<Unit>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { resumed.add(result); }
        };
        // With a permit free, acquire returns Unit straight away and never resumes the
        // continuation.
        assertSame(Unit.INSTANCE, semaphore.acquire(waiter));
        assertEquals(0, semaphore.getAvailablePermits());
        // With no permit left, acquire returns COROUTINE_SUSPENDED and queues the waiter.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), semaphore.acquire(waiter));
        // Release hands the permit straight to the queued waiter. The waiter is resumed with Unit,
        // and the count stays at 0 instead of going back to 1.
        semaphore.release();
        assertEquals(List.of(Unit.INSTANCE), resumed);
        assertEquals(0, semaphore.getAvailablePermits());
    }

    @Test
    public void semaphoreSegmentCancelsSlotsAndLeavesTheListWhenAllAreCleaned() {
        // Two linked segments: first has id 0 and no previous segment, and second has id 1 with
        // first as its previous.
        SemaphoreSegment first = new SemaphoreSegment(0, null, 0);
        SemaphoreSegment second = new SemaphoreSegment(1, first, 0);
        assertTrue(first.trySetNext(second));
        assertEquals(SemaphoreSegment.SEGMENT_SIZE, first.getNumberOfSlots());
        for (int i = 0; i < first.getNumberOfSlots(); i++) {
            assertFalse(first.isRemoved());
            // Each cancellation marks one slot CANCELLED, and first stays in the list until its
            // last slot is cancelled.
            first.onCancellation(i, null, EmptyCoroutineContext.INSTANCE);
            assertSame(SemaphoreSegment.CANCELLED, first.getStates().get(i));
        }
        // Once every slot is cancelled, first removes itself and unlinks, so second's previous
        // becomes null.
        assertTrue(first.isRemoved());
        assertNull(second.getPrev());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void selectWrapperMakesAHandlerThatUnlocksForTheOwner() {
        MutexImpl mutex = new MutexImpl(false);
        Object owner = new Object();
        assertTrue(mutex.tryLock(owner));
        // invoke(null, owner, null) returns the on-cancel handler. Building the handler does not
        // unlock, as the next assertion shows.
        Function3<Throwable, Object, CoroutineContext, Unit> onCancel =
                (Function3<Throwable, Object, CoroutineContext, Unit>) new SelectWrapper(mutex).invoke(null, owner, null);
        assertTrue(mutex.isLocked());
        // Calling the handler with a cancellation releases the lock that owner holds.
        onCancel.invoke(new CancellationException(), null, EmptyCoroutineContext.INSTANCE);
        assertFalse(mutex.isLocked());
    }
}
