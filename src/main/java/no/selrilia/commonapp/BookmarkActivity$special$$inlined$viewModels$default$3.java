package no.selrilia.commonapp;

import androidx.activity.ComponentActivity;

import app.functions.a_2;

public final class BookmarkActivity$special$$inlined$viewModels$default$3 implements a_2 {
    final a_2 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public BookmarkActivity$special$$inlined$viewModels$default$3(a_2 extrasProducer, ComponentActivity componentActivity) {
        this.$extrasProducer = extrasProducer;
        this.$this_viewModels = componentActivity;
    }

    /**
     * Falls back to the activity's default extras when there is no producer or it returns null.
     * BookmarkActivity passes null, so the defaults are always used.
     */
    @Override
    public final q4.a_2 invoke() {
        q4.a_2 creationExtras;
        a_2 extrasProducer = this.$extrasProducer;
        return (extrasProducer == null || (creationExtras = (q4.a_2) extrasProducer.invoke()) == null) ? this.$this_viewModels.getDefaultViewModelCreationExtras() : creationExtras;
    }
}
