package no.selrilia.commonapp;

import ab.a0_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import b1.l_2;

import ea.c_2;

import i1.n1_2;

import l0.j2_2;
import l0.j_2;
import l0.k2_2;
import l0.l2_2;
import l0.o0_2;
import l0.p1_2;
import l0.z1_2;

import app.functions.a_2;

import o0.e4_2;
import o0.j3_2;
import o0.o_2;
import o0.y_2;

import w0.i_2;

import z.b2_2;
import z.e2_2;

public final class AboutLibrariesActivityKt {
    /**
     * Preview entry point. Bit 2 of defaults means "use the built-in libraries"; bit 1 means "use
     * the plain modifier". The modifier is never read below.
     */
    public static final void LibrariesContainerPreview(l_2 modifier, c_2 libraries, o_2 composer, final int changed, final int defaults) {
        int dirty;
        o_2 restartComposer = composer.r(-626980604);
        // libraries owns bits 4-6 of changed: 16 means unchanged, 32 means changed. When the
        // caller has not reported either, the flag is worked out here. A defaulted libraries
        // always counts as unchanged, because the argument passed in is replaced anyway.
        if ((changed & 48) == 0) {
            dirty = ((defaults & 2) == 0 && restartComposer.l(libraries) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless dirty & 17 is exactly 16, that is, libraries unchanged and bit 0
        // clear.
        if (restartComposer.C((dirty & 17) != 16, dirty & 1)) {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.H()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    // -113 is ~112. It clears the whole libraries slot, since the value actually
                    // used is not the one the caller passed.
                    dirty &= -113;
                }
            } else {
                if ((defaults & 1) != 0) {
                    modifier = l_2.a_5;
                }
                if ((defaults & 2) != 0) {
                    libraries = ComposableDataKt.getTestLibs();
                    dirty &= -113;
                }
            }
            restartComposer.S();
            if (y_2.L()) {
                y_2.U(-626980604, dirty, -1, "no.selrilia.commonapp.LibrariesContainerPreview (AboutLibrariesActivity.kt:129)");
            }
            // The no-op callback is built only when g() returns the o_2.a.a() value. Otherwise the
            // earlier object is reused, so onBack keeps one identity between passes.
            Object onBackAction = restartComposer.g();
            if (onBackAction == o_2.a.a()) {
                onBackAction = new a_2() {
                    @Override
                    public final Object invoke() {
                        return LibrariesContainerPreview$lambda$0$0();
                    }
                };
                restartComposer.K(onBackAction);
            }
            // Flag example: libraries bits 16/32 shifted left by 9 become 8192/16384, inside the
            // callee's libraries mask 57344. 3510 = 6 + 48 + 384 + 3072 marks title, onBack,
            // invertContentColor and containerColor as fixed, because they are constants or a
            // reused object.
            ThirdpartyLibraryScreen_uDo3WH8("Tredjeparts lisenser", (a_2) onBackAction, true, n1_2.b.b(), libraries, restartComposer, (dirty << 9) & 57344 | 3510, 0);
            if (y_2.L()) {
                y_2.T();
            }
        } else {
            restartComposer.A();
        }
        // The restart lambda passes the caller's original changed and defaults, not dirty, so
        // default substitution runs again on every restart.
        e4_2 scope = restartComposer.x();
        if (scope != null) {
            final l_2 finalModifier = modifier;
            final c_2 finalLibraries = libraries;
            scope.a(new nb.p_2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return LibrariesContainerPreview$lambda$1(finalModifier, finalLibraries, changed, defaults, (o_2) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    private static final a0_2 LibrariesContainerPreview$lambda$0$0() {
        return a0_2.a;
    }

    private static final a0_2 LibrariesContainerPreview$lambda$1(l_2 modifier, c_2 libraries, int changed, int defaults, o_2 composer, int ignoredChanged) {
        // Setting bit 0 of changed before handing it on means the restarted call cannot take the
        // skip branch on the strength of bit 0.
        LibrariesContainerPreview(modifier, libraries, composer, j3_2.a(changed | 1), defaults);
        return a0_2.a;
    }

    /**
     * Screen with a top app bar and the library list. defaults bits 2, 4 and 8 select the defaults
     * for onBack, invertContentColor and containerColor. Slots in changed: title 2/4, onBack
     * 16/32, invert 128/256, color 1024/2048, libraries 8192/16384.
     */
    public static final void ThirdpartyLibraryScreen_uDo3WH8(final String title, a_2 onBack, boolean invertContentColor, long containerColor, final c_2 libraries, o_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        ob.p_2.e(title, "title");
        o_2 restartComposer = composer.r(-1781619755);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(title) ? 4 : 2) | changed;
        }
        int onBackDefault = defaults & 2;
        a_2 onBack2;
        if (onBackDefault != 0) {
            // A defaulted parameter gets both bits of its slot set (48, 384, 3072), so it never
            // counts as changed.
            dirty |= 48;
            onBack2 = onBack;
        } else if ((changed & 48) == 0) {
            onBack2 = onBack;
            dirty |= restartComposer.l(onBack) ? 32 : 16;
        } else {
            onBack2 = onBack;
        }
        int invertDefault = defaults & 4;
        if (invertDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.c(invertContentColor) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.j(containerColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.l(libraries) ? 16384 : 8192;
        }
        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192. The body is skipped only when all five parameters
        // report unchanged (9362) and bit 0 is clear.
        if (restartComposer.C((dirty & 9363) != 9362, dirty & 1)) {
            // Fill in the parameters the caller left at their defaults
            if (onBackDefault != 0) {
                Object rememberedOnBack = restartComposer.g();
                if (rememberedOnBack == o_2.a.a()) {
                    rememberedOnBack = new a_2() {
                        @Override
                        public final Object invoke() {
                            return ThirdpartyLibraryScreen_uDo3WH8$lambda$0$0();
                        }
                    };
                    restartComposer.K(rememberedOnBack);
                }
                onBack2 = (a_2) rememberedOnBack;
            }
            if (invertDefault != 0) {
                invertContentColor = true;
            }
            if (colorDefault != 0) {
                containerColor = n1_2.b.b();
            }
            if (y_2.L()) {
                y_2.U(-1781619755, dirty, -1, "no.selrilia.commonapp.ThirdpartyLibraryScreen (AboutLibrariesActivity.kt:90)");
            }
            // invertContentColor, containerColor and onBack2 are reassigned above. Java lambdas
            // may only capture effectively final locals, hence these copies.
            final long surfaceColor = containerColor;
            final boolean surfaceInvert = invertContentColor;
            final a_2 surfaceOnBack = onBack2;
            z1_2.c(l_2.a_5, null, 0L, 0L, 0.0f, 0.0f, null, i_2.d(-247124774, true, new nb.p_2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return ThirdpartyLibraryScreen_uDo3WH8$lambda$1(surfaceInvert, surfaceColor, title, surfaceOnBack, libraries, (o_2) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, restartComposer, 54), restartComposer, 12582918, 126);
            if (y_2.L()) {
                y_2.T();
            }
        } else {
            restartComposer.A();
        }
        e4_2 scope = restartComposer.x();
        if (scope != null) {
            final a_2 finalOnBack = onBack2;
            final boolean finalInvert = invertContentColor;
            final long finalColor = containerColor;
            scope.a(new nb.p_2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return ThirdpartyLibraryScreen_uDo3WH8$lambda$2(title, finalOnBack, finalInvert, finalColor, libraries, changed, defaults, (o_2) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    private static final a0_2 ThirdpartyLibraryScreen_uDo3WH8$lambda$0$0() {
        return a0_2.a;
    }

    private static final a0_2 ThirdpartyLibraryScreen_uDo3WH8$lambda$1(final boolean invertContentColor, final long containerColor, final String title, final a_2 onBack, final c_2 libraries, o_2 composer, int changed) {
        // Skipped only when changed & 3 is exactly 2; any other combination draws the content.
        if (!composer.C((changed & 3) != 2, changed & 1)) {
            composer.A();
        } else {
            if (y_2.L()) {
                y_2.U(-247124774, changed, -1, "no.selrilia.commonapp.ThirdpartyLibraryScreen.<anonymous> (AboutLibrariesActivity.kt:92)");
            }
            p1_2.f(null, i_2.d(1095987102, true, new nb.p_2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return ThirdpartyLibraryScreen_uDo3WH8$lambda$1$0(invertContentColor, containerColor, title, onBack, (o_2) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), null, null, null, 0, 0L, 0L, null, i_2.d(1750861033, true, new nb.q_2() {
                @Override
                public final Object invoke(Object innerPadding, Object innerComposer, Object innerChanged) {
                    return ThirdpartyLibraryScreen_uDo3WH8$lambda$1$1(libraries, (z.n1_2) innerPadding, (o_2) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), composer, 805306416, 509);
            if (y_2.L()) {
                y_2.T();
            }
        }
        return a0_2.a;
    }

    private static final a0_2 ThirdpartyLibraryScreen_uDo3WH8$lambda$1$0(boolean invertContentColor, long containerColor, final String title, final a_2 onBack, o_2 composer, int changed) {
        if (!composer.C((changed & 3) != 2, changed & 1)) {
            composer.A();
        } else {
            if (y_2.L()) {
                y_2.U(1095987102, changed, -1, "no.selrilia.commonapp.ThirdpartyLibraryScreen.<anonymous>.<anonymous> (AboutLibrariesActivity.kt:94)");
            }
            l_2 appBarModifier = PaddingKt.r(l_2.a_5, 0.0f, u2.i_2.m(0), 0.0f, 0.0f, 13, null);
            b2_2 windowInsets = e2_2.b(u2.i_2.m(0), u2.i_2.m(0), u2.i_2.m(0), u2.i_2.m(0));
            l2_2 appBarDefaults = l2_2.a;
            // The third and fourth colors both follow invertContentColor, so the title and the
            // navigation icon always share one color.
            k2_2 appBarColors = appBarDefaults.e(containerColor, 0L, invertContentColor ? n1_2.b.f() : n1_2.b.a(), invertContentColor ? n1_2.b.f() : n1_2.b.a(), 0L, 0L, composer, l2_2.k << 18, 50);
            j_2.n(i_2.d(2030956378, true, new nb.p_2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return ThirdpartyLibraryScreen_uDo3WH8$lambda$1$0$0(title, (o_2) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), appBarModifier, i_2.d(-1177051368, true, new nb.p_2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return ThirdpartyLibraryScreen_uDo3WH8$lambda$1$0$1(onBack, (o_2) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), null, 0.0f, windowInsets, appBarColors, null, composer, 438, 152);
            if (y_2.L()) {
                y_2.T();
            }
        }
        return a0_2.a;
    }

    private static final a0_2 ThirdpartyLibraryScreen_uDo3WH8$lambda$1$0$0(final String title, o_2 composer, int changed) {
        if (!composer.C((changed & 3) != 2, changed & 1)) {
            composer.A();
        } else {
            if (y_2.L()) {
                y_2.U(2030956378, changed, -1, "no.selrilia.commonapp.ThirdpartyLibraryScreen.<anonymous>.<anonymous>.<anonymous> (AboutLibrariesActivity.kt:95)");
            }
            j2_2.o(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (y_2.L()) {
                y_2.T();
            }
        }
        return a0_2.a;
    }

    private static final a0_2 ThirdpartyLibraryScreen_uDo3WH8$lambda$1$0$1(a_2 onBack, o_2 composer, int changed) {
        if (!composer.C((changed & 3) != 2, changed & 1)) {
            composer.A();
        } else {
            if (y_2.L()) {
                y_2.U(-1177051368, changed, -1, "no.selrilia.commonapp.ThirdpartyLibraryScreen.<anonymous>.<anonymous>.<anonymous> (AboutLibrariesActivity.kt:97)");
            }
            // The navigation button calls onBack directly. With defaults it is the no-op callback,
            // so tapping it does nothing.
            o0_2.c(onBack, null, false, null, null, null, ComposableSingletons$AboutLibrariesActivityKt.INSTANCE.getLambda$_313931078$app_fvnRelease(), composer, 1572864, 62);
            if (y_2.L()) {
                y_2.T();
            }
        }
        return a0_2.a;
    }

    private static final a0_2 ThirdpartyLibraryScreen_uDo3WH8$lambda$1$1(c_2 libraries, z.n1_2 padding, o_2 composer, int changed) {
        ob.p_2.e(padding, "padding");
        // The padding slot is filled from T(padding) only when the caller has not already set bits
        // 1-2.
        if ((changed & 6) == 0) {
            changed |= composer.T(padding) ? 4 : 2;
        }
        if (!composer.C((changed & 19) != 18, changed & 1)) {
            composer.A();
        } else {
            if (y_2.L()) {
                y_2.U(1750861033, changed, -1, "no.selrilia.commonapp.ThirdpartyLibraryScreen.<anonymous>.<anonymous> (AboutLibrariesActivity.kt:119)");
            }
            // The padding handed to this lambda is applied before sizing, so the list is laid out
            // inside it rather than under the app bar.
            ja.o_2.o(libraries, SizeKt.d(PaddingKt.padding(l_2.a_5, padding), 0.0f, 1, null), null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, composer, 0, 0, 0, 1073741820);
            if (y_2.L()) {
                y_2.T();
            }
        }
        return a0_2.a;
    }

    private static final a0_2 ThirdpartyLibraryScreen_uDo3WH8$lambda$2(String title, a_2 onBack, boolean invertContentColor, long containerColor, c_2 libraries, int changed, int defaults, o_2 composer, int ignoredChanged) {
        ThirdpartyLibraryScreen_uDo3WH8(title, onBack, invertContentColor, containerColor, libraries, composer, j3_2.a(changed | 1), defaults);
        return a0_2.a;
    }
}
