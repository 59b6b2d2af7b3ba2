package no.selrilia.commonapp;

import ab.e_2;

import androidx.lifecycle.Observer;

import app.functions.l_2;

import ob.j_2;

/**
 * Adapts a function to Observer.
 */
final class BookmarkActivity$sam$androidx_lifecycle_Observer$0 implements Observer, j_2 {
    private final l_2 val$function;

    BookmarkActivity$sam$androidx_lifecycle_Observer$0(l_2 function) {
        ob.p_2.e(function, "function");
        this.val$function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.val$function.invoke(obj);
    }

    @Override
    public final e_2 getFunctionDelegate() {
        return this.val$function;
    }

    /**
     * Two wrappers are equal when their delegates are equal, and hashCode follows the delegate, so
     * equals and hashCode stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof j_2)) {
            return ob.p_2.a(getFunctionDelegate(), ((j_2) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
