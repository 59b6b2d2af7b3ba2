/*
 * Keeps one remembered composable lambda that draws an auto-mirrored back-arrow icon described as
 * "Back". Every caller of the getter gets this same instance instead of a new lambda.
 */
package no.selrilia.commonapp;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;

import no.selrilia.commonapp.compat.M3Java;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AboutLibrariesActivityKt {
    public static final ComposableSingletons$AboutLibrariesActivityKt INSTANCE = new ComposableSingletons$AboutLibrariesActivityKt();

    /**
     * Built once at class load under the key -313931078, the same key later passed to
     * traceEventStart, with tracking off; the Function2 adapter unboxes the changed flags before
     * calling content.
     */
    private static Function2 _lambda$_313931078 = ComposableLambdaKt.composableLambdaInstance(-313931078, false,
            (Function2) (composer, changed) -> ComposableSingletons$AboutLibrariesActivityKt.content((Composer) composer, (Integer) changed));

    /**
     * Draws only the "Back" icon. When shouldExecute reports no change, the body is skipped and
     * skipToGroupEnd() is called. The traceEventStart/traceEventEnd calls run only when
     * isTraceInProgress() is true and must stay paired.
     */
    private static Unit content(Composer composer, int changed) {
        // Trace: with changed = 2, the first argument is false and bit 0 is 0, so the composer may
        // skip. With changed = 3, or any value whose low two bits are not 2, the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-313931078, changed, -1, "no.selrilia.commonapp.ComposableSingletons$AboutLibrariesActivityKt.lambda$-313931078.<anonymous> (AboutLibrariesActivity.kt:98)");
            }
            M3Java.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands out the shared lambda rather than creating one per call.
     */
    public final Function2 getLambda$_313931078$app_fvnRelease() {
        return _lambda$_313931078;
    }
}
