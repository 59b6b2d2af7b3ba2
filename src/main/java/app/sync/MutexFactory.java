package app.sync;

import jc.e0_2;

public abstract class MutexFactory {
    private static final e0_2 noOwnerToken = new e0_2("NO_OWNER");
    private static final e0_2 alreadyLockedToken = new e0_2("ALREADY_LOCKED_BY_OWNER");

    public static final a_2 createMutex(boolean locked) {
        return new f_2(locked);
    }

    /**
     * When bit 0 of defaultMask is set, locked is replaced by false; marker is never read.
     */
    public static a_2 createMutexDefault(boolean locked, int defaultMask, Object marker) {
        if ((defaultMask & 1) != 0) {
            locked = false;
        }
        return createMutex(locked);
    }

    public static final e0_2 getNoOwnerToken() {
        return noOwnerToken;
    }
}
