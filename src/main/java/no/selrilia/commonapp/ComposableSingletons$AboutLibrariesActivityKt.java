package no.selrilia.commonapp;

import ab.a0_2;

import i0.a_2;

import l0.s0_2;

import o0.o_2;
import o0.y_2;

import w0.i_2;

public final class ComposableSingletons$AboutLibrariesActivityKt {
    public static final ComposableSingletons$AboutLibrariesActivityKt INSTANCE = new ComposableSingletons$AboutLibrariesActivityKt();

    /**
     * Built once and kept in a static field, so every use shares the same lambda instance instead
     * of allocating a new one.
     */
    private static nb.p_2 _lambda$_313931078 = i_2.b(-313931078, false,
            (nb.p_2) (composer, changed) -> ComposableSingletons$AboutLibrariesActivityKt.content((o_2) composer, (Integer) changed));

    /**
     * Draws only the "Back" icon. When C reports no change, the body is skipped and A() is called.
     * The U/T trace calls run only when L() is true and must stay paired.
     */
    private static a0_2 content(o_2 composer, int i) {
        if (composer.C((i & 3) != 2, i & 1)) {
            if (y_2.L()) {
                y_2.U(-313931078, i, -1, "no.selrilia.commonapp.ComposableSingletons$AboutLibrariesActivityKt.lambda$-313931078.<anonymous> (AboutLibrariesActivity.kt:98)");
            }
            s0_2.e(j0.a_2.a(a_2.a), "Back", null, 0L, composer, 48, 12);
            if (y_2.L()) {
                y_2.T();
            }
        } else {
            composer.A();
        }
        return a0_2.a;
    }

    public final nb.p_2 getLambda$_313931078$app_fvnRelease() {
        return _lambda$_313931078;
    }
}
