/*
 * Adapts a Kotlin Function1 to a LiveData Observer, forwarding each onChanged value to the
 * function. Equality and hash code come from the wrapped function, so two adapters around the same
 * function are equal.
 */
package no.selrilia.commonapp;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class BookmarkActivity$sam$androidx_lifecycle_Observer$0 implements Observer, FunctionAdapter {
    private final Function1 val$function;

    BookmarkActivity$sam$androidx_lifecycle_Observer$0(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.val$function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.val$function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.val$function;
    }

    /**
     * Equal to any object that is both an Observer and a FunctionAdapter and whose delegate equals
     * this one's.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
