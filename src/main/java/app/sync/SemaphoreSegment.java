package app.sync;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    // kotlinx's own SEGMENT_SIZE (default 16) and CANCELLED marker are private to SemaphoreKt.
    static final int SEGMENT_SIZE = 16;
    static final Symbol CANCELLED = new Symbol("CANCELLED");

    private final AtomicReferenceArray states;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int references) {
        super(id, previous, references);
        // The array length comes from SEGMENT_SIZE, the same value getNumberOfSlots() returns, so the two always
        // agree.
        this.states = new AtomicReferenceArray(SEGMENT_SIZE);
    }

    @Override
    public int getNumberOfSlots() {
        return SEGMENT_SIZE;
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext coroutineContext) {
        Symbol symbol = CANCELLED;
        getStates().set(index, symbol);
        onSlotCleaned();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }

    public final AtomicReferenceArray getStates() {
        return this.states;
    }
}
