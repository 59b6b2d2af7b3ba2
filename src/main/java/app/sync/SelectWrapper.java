/*
 * Adapts a MutexImpl into a three-argument lambda. Given an owner, it returns a cancellation
 * handler that unlocks the mutex for that owner.
 */
package app.sync;

import kotlinx.coroutines.sync.MutexImpl;

import app.functions.ThreeArgLambda;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/**
 * Given (select, owner, value), returns the cancellation handler that unlocks target for owner.
 */
public final class SelectWrapper implements ThreeArgLambda {
    public final MutexImpl target;

    public SelectWrapper(MutexImpl target) {
        this.target = target;
    }

    @Override
    public final Object call(Object receiver, Object argument, Object value) {
        MutexImpl target = this.target;
        // Of the three arguments, only the second is used, as the owner the handler captures.
        return unlockOnCancellation(target, argument);
    }

    @Override
    public Object invoke(Object receiver, Object argument, Object value) {
        return call(receiver, argument, value);
    }

    private static Function3<Throwable, Object, CoroutineContext, Unit> unlockOnCancellation(MutexImpl mutex, Object owner) {
        // Each time the handler runs, it calls mutex.unlock(owner), whatever cause, value and
        // context it is given.
        return (cause, value, context) -> {
            mutex.unlock(owner);
            return Unit.INSTANCE;
        };
    }
}
