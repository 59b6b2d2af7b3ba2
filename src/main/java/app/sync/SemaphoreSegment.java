package app.sync;

import eb.i_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import jc.b0_2;
import jc.e0_2;

final class SemaphoreSegment extends b0_2 {
    private final AtomicReferenceArray states;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int references) {
        super(id, previous, references);
        // The array length comes from l_2.h(), the same value r() returns, so the two always
        // agree.
        this.states = new AtomicReferenceArray(l_2.h());
    }

    @Override
    public int r() {
        return l_2.h();
    }

    @Override
    public void s(int index, Throwable cause, i_2 coroutineContext) {
        e0_2 symbol = l_2.e();
        getStates().set(index, symbol);
        t();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
    }

    public final AtomicReferenceArray getStates() {
        return this.states;
    }
}
