/*
 * Creates kotlinx MutexImpl instances and holds Symbol tokens, one of which is exposed through a
 * getter.
 */
package app.sync;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public abstract class MutexFactory {
    private static final Symbol noOwnerToken = new Symbol("NO_OWNER");
    private static final Symbol alreadyLockedToken = new Symbol("ALREADY_LOCKED_BY_OWNER");

    public static final Mutex createMutex(boolean locked) {
        return new MutexImpl(locked);
    }

    /**
     * Bit 0 of defaultMask forces locked to false. (true, 1, null) gives an unlocked mutex, while
     * (true, 0, null) gives a locked one.
     */
    public static Mutex createMutexDefault(boolean locked, int defaultMask, Object marker) {
        if ((defaultMask & 1) != 0) {
            locked = false;
        }
        return createMutex(locked);
    }

    public static final Symbol getNoOwnerToken() {
        return noOwnerToken;
    }
}
