/*
 * Supplies the activity's default ViewModelProvider.Factory on demand. ViewModelLazy calls it only
 * when the view model is first requested.
 */
package no.selrilia.commonapp;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class BookmarkActivity$special$$inlined$viewModels$default$1 implements Function0 {
    final ComponentActivity $this_viewModels;

    public BookmarkActivity$special$$inlined$viewModels$default$1(ComponentActivity componentActivity) {
        this.$this_viewModels = componentActivity;
    }

    /**
     * The factory is read from the activity at call time, not when this object is built.
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
