package app.sync;

import androidx.appcompat.app.e0_2;

import app.functions.ThreeArgLambda;

/**
 * Forwards argument and value to f_2.y with null in between; receiver only goes to e0_2.a.
 */
public final class SelectWrapper implements ThreeArgLambda {
    public final f_2 target;

    public SelectWrapper(f_2 target) {
        this.target = target;
    }

    @Override
    public final Object call(Object receiver, Object argument, Object value) {
        f_2 target = this.target;
        e0_2.a(receiver);
        return f_2.y(target, null, argument, value);
    }
}
