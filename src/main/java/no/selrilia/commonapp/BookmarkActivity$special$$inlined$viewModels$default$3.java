/*
 * Supplies the CreationExtras used to build the view model, preferring a caller's extras producer
 * and falling back to the activity's defaults.
 */
package no.selrilia.commonapp;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class BookmarkActivity$special$$inlined$viewModels$default$3 implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public BookmarkActivity$special$$inlined$viewModels$default$3(Function0 extrasProducer, ComponentActivity componentActivity) {
        this.$extrasProducer = extrasProducer;
        this.$this_viewModels = componentActivity;
    }

    /**
     * The producer's extras are used only when the producer exists and returns non-null. Otherwise
     * the activity's defaults are used. BookmarkActivity passes a null producer, so it always gets
     * the defaults.
     */
    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 extrasProducer = this.$extrasProducer;
        return (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) ? this.$this_viewModels.getDefaultViewModelCreationExtras() : creationExtras;
    }
}
