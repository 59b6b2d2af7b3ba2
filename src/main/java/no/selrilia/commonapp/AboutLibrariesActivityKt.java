/*
 * Builds a Compose screen that lists third-party libraries: a Surface holds a Scaffold whose top
 * bar shows a title and a back icon button, and whose body is the aboutlibraries
 * LibrariesContainer filled with the given Libs. ThirdpartyLibraryScreen_uDo3WH8 resolves its
 * optional arguments from a defaults bit mask, then passes the values down through nested private
 * lambdas for the surface content, top bar, title, navigation icon and body.
 * LibrariesContainerPreview calls the screen with test libraries and a no-op back action. Each
 * composable folds its arguments' change state into a dirty mask and skips its body when nothing
 * changed. It also registers a restart lambda that calls it again with the same arguments.
 */
package no.selrilia.commonapp;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import com.mikepenz.aboutlibraries.Libs;

import androidx.compose.ui.graphics.ColorKt;

import no.selrilia.commonapp.compat.M3Java;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.functions.Function3;
import com.mikepenz.aboutlibraries.ui.compose.m3.SharedLibrariesKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.Intrinsics;

public final class AboutLibrariesActivityKt {
    /**
     * Preview entry point. The libraries argument uses bits 16 and 32 of changed. In defaults, bit
     * 1 marks modifier as omitted and bit 2 marks libraries as omitted.
     */
    public static final void LibrariesContainerPreview(Modifier modifier, Libs libraries, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-626980604);
        // The libraries slot is computed only when the caller left its bits (48) at zero. It
        // becomes 32 when a supplied Libs instance differs from the last pass, otherwise 16. For
        // example, changed=0, defaults=0 and a new instance give dirty=32.
        if ((changed & 48) == 0) {
            dirty = ((defaults & 2) == 0 && restartComposer.changedInstance(libraries) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 17) != 16 is false only when bit 16 is set and bit 1 is clear. So dirty=16 lets
        // the body be skipped, while dirty=32 runs it.
        if (restartComposer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 1 of changed marks a restart. If the stored defaults are still valid, the
            // default expressions are not evaluated again. -113 clears bits 16, 32 and 64, so a
            // defaulted libraries slot carries no change state.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            } else {
                if ((defaults & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // An omitted libraries argument is replaced by ComposableDataKt.getTestLibs(),
                    // and its slot bits are cleared as in the restart branch.
                    libraries = ComposableDataKt.getTestLibs();
                    dirty &= -113;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-626980604, dirty, -1, "no.selrilia.commonapp.LibrariesContainerPreview (AboutLibrariesActivity.kt:129)");
            }
            // The no-op callback is built only when rememberedValue() returns
            // Composer.Companion.getEmpty(). Otherwise the earlier object is reused, so onBack keeps
            // one identity between passes.
            Object onBackAction = restartComposer.rememberedValue();
            if (onBackAction == Composer.Companion.getEmpty()) {
                onBackAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        return LibrariesContainerPreview$lambda$0$0();
                    }
                };
                restartComposer.updateRememberedValue(onBackAction);
            }
            // (dirty << 9) & 57344 moves the libraries bits 16/32 to 8192/16384, which is the slot
            // the screen reads for libraries. 3510 equals 6|48|384|3072, which sets both bits of
            // the title, onBack, invertContentColor and containerColor slots. The screen computes
            // its own change check for a slot only when that slot is zero, so those checks are
            // bypassed.
            ThirdpartyLibraryScreen_uDo3WH8("Tredjeparts lisenser", (Function0) onBackAction, true, ColorKt.Color(0xFF0000FF), libraries, restartComposer, (dirty << 9) & 57344 | 3510, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When the runtime returns a scope, the registered lambda re-invokes the preview with the
        // captured arguments. updateChangedFlags(changed | 1) sets bit 1, which the restart check
        // above tests.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = modifier;
            final Libs finalLibraries = libraries;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return LibrariesContainerPreview$lambda$1(finalModifier, finalLibraries, changed, defaults, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    /**
     * Back action used by the preview; it does nothing.
     */
    private static final Unit LibrariesContainerPreview$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart target. It ignores the runtime's flag argument and reuses the original changed and
     * defaults masks.
     */
    private static final Unit LibrariesContainerPreview$lambda$1(Modifier modifier, Libs libraries, int changed, int defaults, Composer composer, int ignoredChanged) {
        LibrariesContainerPreview(modifier, libraries, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Change bits per argument: title 2/4, onBack 16/32, invertContentColor 128/256,
     * containerColor 1024/2048, libraries 8192/16384. Defaults bits 2, 4 and 8 mark onBack,
     * invertContentColor and containerColor as omitted. title and libraries have no default.
     */
    public static final void ThirdpartyLibraryScreen_uDo3WH8(final String title, Function0 onBack, boolean invertContentColor, long containerColor, final Libs libraries, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer restartComposer = composer.startRestartGroup(-1781619755);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        int onBackDefault = defaults & 2;
        Function0 onBack2 = onBack;
        // An omitted argument's slot is forced to both bits (48 here, likewise 384 and 3072
        // below), so it never counts as changed. A supplied argument is compared instead.
        if (onBackDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        int invertDefault = defaults & 4;
        if (invertDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(invertContentColor) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(containerColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(libraries) ? 16384 : 8192;
        }
        // The body is skipped only when bit 1 is clear and every slot's low bit is set, which
        // gives 2|16|128|1024|8192 = 9362. If libraries reports a change (16384 instead of 8192),
        // the masked value is 1170 and the body runs.
        if (restartComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Fill in the parameters the caller left at their defaults
            if (onBackDefault != 0) {
                // The default back action is stored in the composition, so it keeps one identity
                // across passes and does not register as a changed argument.
                Object rememberedOnBack = restartComposer.rememberedValue();
                if (rememberedOnBack == Composer.Companion.getEmpty()) {
                    rememberedOnBack = new Function0() {
                        @Override
                        public final Object invoke() {
                            return ThirdpartyLibraryScreen_uDo3WH8$lambda$0$0();
                        }
                    };
                    restartComposer.updateRememberedValue(rememberedOnBack);
                }
                onBack2 = (Function0) rememberedOnBack;
            }
            if (invertDefault != 0) {
                // With the corresponding defaults bit set, invertContentColor becomes true and
                // containerColor becomes 0xFF0000FF.
                invertContentColor = true;
            }
            if (colorDefault != 0) {
                containerColor = ColorKt.Color(0xFF0000FF);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1781619755, dirty, -1, "no.selrilia.commonapp.ThirdpartyLibraryScreen (AboutLibrariesActivity.kt:90)");
            }
            // The arguments may have been reassigned above, so Java cannot capture them in the
            // anonymous class. These final copies carry the resolved values instead.
            final long surfaceColor = containerColor;
            final boolean surfaceInvert = invertContentColor;
            final Function0 surfaceOnBack = onBack2;
            // rememberComposableLambda keeps one lambda instance per key across passes and updates
            // the values it captured. The Surface's content is this lambda.
            M3Java.Surface(Modifier.Companion, null, 0L, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-247124774, true, new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return ThirdpartyLibraryScreen_uDo3WH8$lambda$1(surfaceInvert, surfaceColor, title, surfaceOnBack, libraries, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, restartComposer, 54), restartComposer, 12582918, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart passes the resolved onBack, color and flag values together with the original
        // defaults mask. Defaulted arguments are therefore re-derived on the next pass.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Function0 finalOnBack = onBack2;
            final boolean finalInvert = invertContentColor;
            final long finalColor = containerColor;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return ThirdpartyLibraryScreen_uDo3WH8$lambda$2(title, finalOnBack, finalInvert, finalColor, libraries, changed, defaults, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    private static final Unit ThirdpartyLibraryScreen_uDo3WH8$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Surface content. It runs unless the low two bits of changed are exactly 2. It places a
     * Scaffold whose top-bar slot and content slot are each a remembered lambda.
     */
    private static final Unit ThirdpartyLibraryScreen_uDo3WH8$lambda$1(final boolean invertContentColor, final long containerColor, final String title, final Function0 onBack, final Libs libraries, Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-247124774, changed, -1, "no.selrilia.commonapp.ThirdpartyLibraryScreen.<anonymous> (AboutLibrariesActivity.kt:92)");
            }
            M3Java.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1095987102, true, new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return ThirdpartyLibraryScreen_uDo3WH8$lambda$1$0(invertContentColor, containerColor, title, onBack, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1750861033, true, new Function3() {
                @Override
                public final Object invoke(Object innerPadding, Object innerComposer, Object innerChanged) {
                    return ThirdpartyLibraryScreen_uDo3WH8$lambda$1$1(libraries, (PaddingValues) innerPadding, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), composer, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the top app bar. The zero WindowInsets give the bar no inset padding of its own. The
     * container color is containerColor.
     */
    private static final Unit ThirdpartyLibraryScreen_uDo3WH8$lambda$1$0(boolean invertContentColor, long containerColor, final String title, final Function0 onBack, Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1095987102, changed, -1, "no.selrilia.commonapp.ThirdpartyLibraryScreen.<anonymous>.<anonymous> (AboutLibrariesActivity.kt:94)");
            }
            Modifier appBarModifier = Modifier.Companion;
            WindowInsets windowInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            TopAppBarDefaults appBarDefaults = TopAppBarDefaults.INSTANCE;
            // White when invertContentColor is true, otherwise black. The same color is passed for
            // two of the color arguments; the 0L arguments are left to the wrapper's defaults.
            TopAppBarColors appBarColors = M3Java.topAppBarColors(containerColor, 0L, invertContentColor ? ColorKt.Color(0xFFFFFFFF) : ColorKt.Color(0xFF000000), invertContentColor ? ColorKt.Color(0xFFFFFFFF) : ColorKt.Color(0xFF000000), 0L, 0L, composer, TopAppBarDefaults.$stable << 18, 50);
            M3Java.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(2030956378, true, new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return ThirdpartyLibraryScreen_uDo3WH8$lambda$1$0$0(title, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), appBarModifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-1177051368, true, new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return ThirdpartyLibraryScreen_uDo3WH8$lambda$1$0$1(onBack, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), null, 0.0f, windowInsets, appBarColors, null, composer, 438, 152);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Title slot. It shows title with every other Text argument left unset.
     */
    private static final Unit ThirdpartyLibraryScreen_uDo3WH8$lambda$1$0$0(final String title, Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2030956378, changed, -1, "no.selrilia.commonapp.ThirdpartyLibraryScreen.<anonymous>.<anonymous>.<anonymous> (AboutLibrariesActivity.kt:95)");
            }
            M3Java.Text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Navigation icon slot. The IconButton calls onBack when tapped, and its icon is a shared
     * lambda from ComposableSingletons$AboutLibrariesActivityKt.
     */
    private static final Unit ThirdpartyLibraryScreen_uDo3WH8$lambda$1$0$1(Function0 onBack, Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1177051368, changed, -1, "no.selrilia.commonapp.ThirdpartyLibraryScreen.<anonymous>.<anonymous>.<anonymous> (AboutLibrariesActivity.kt:97)");
            }
            IconButtonKt.IconButton(onBack, null, false, null, null, null, ComposableSingletons$AboutLibrariesActivityKt.INSTANCE.getLambda$_313931078$app_fvnRelease(), composer, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body slot. padding is the Scaffold's inner padding.
     */
    private static final Unit ThirdpartyLibraryScreen_uDo3WH8$lambda$1$1(Libs libraries, PaddingValues padding, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        // The padding slot is filled from changed(padding) only when the caller has not already
        // set bits 1-2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The body is skipped only when changed & 19 equals 18: bit 1 clear, padding reported
        // unchanged (2) and bit 16 set. Padding that changed sets 4 and forces the body to run.
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1750861033, changed, -1, "no.selrilia.commonapp.ThirdpartyLibraryScreen.<anonymous>.<anonymous> (AboutLibrariesActivity.kt:119)");
            }
            // Padding is applied before fillMaxSize, so the list fills only the area the Scaffold
            // leaves below the top bar.
            SharedLibrariesKt.LibrariesContainer(libraries, SizeKt.fillMaxSize(PaddingKt.padding(Modifier.Companion, padding), 1.0f), null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, composer, 0, 0, 0, 1073741820);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart target for the screen. It reuses the captured arguments and the original masks, and
     * marks the call as a restart with bit 1.
     */
    private static final Unit ThirdpartyLibraryScreen_uDo3WH8$lambda$2(String title, Function0 onBack, boolean invertContentColor, long containerColor, Libs libraries, int changed, int defaults, Composer composer, int ignoredChanged) {
        ThirdpartyLibraryScreen_uDo3WH8(title, onBack, invertContentColor, containerColor, libraries, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
