/*
 * Supplies the activity's ViewModelStore to ViewModelLazy. The created view model is stored there,
 * so it is scoped to this activity.
 */
package no.selrilia.commonapp;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class BookmarkActivity$special$$inlined$viewModels$default$2 implements Function0 {
    final ComponentActivity $this_viewModels;

    public BookmarkActivity$special$$inlined$viewModels$default$2(ComponentActivity componentActivity) {
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
