/*
 * Shows the app's third-party library list as a Compose screen. onCreate applies edge-to-edge, the
 * theme and inset handling, hides the action bars, and sets content to a composable lambda that
 * calls content on each composition. content loads library data from a raw resource, derives the
 * icon style and primary colour from colorPrimary, and hands a remembered back lambda to
 * ThirdpartyLibraryScreen. Both that lambda and the system back callback finish the activity.
 */
package no.selrilia.commonapp;

import kotlin.Unit;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.functions.NoArgLambda;
import app.functions.TwoArgLambda;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.core.graphics.ColorUtils;
import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.ui.compose.android.Extensions_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AboutLibrariesActivity extends AppCompatActivity {
    public static final String TAG = "AboutLibrariesActivity";

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Receives the composer and change bits from the lambda set in onCreate. Passing (changedFlags
     * & 3) != 2 as true forces the body to run. When those bits equal 2, the composer may skip it.
     */
    private static final Unit content(final AboutLibrariesActivity activity, Composer composer, int changedFlags) {
        // When composer.shouldExecute returns false, the whole body is skipped and
        // composer.skipToGroupEnd() is called instead.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1074889180, changedFlags, -1, "no.example.commonapp.AboutLibrariesActivity.onCreate.<anonymous> (AboutLibrariesActivity.kt:56)");
            }
            // Returns a State rather than the library data itself. libraries() reads its current
            // value at each composition.
            State resLibrariesState = Extensions_androidKt.rememberLibraries(R.raw.aboutlibraries, composer, 6);
            int color = activity.getColor(R.color.colorPrimary);
            // Dark icons are used when ColorUtils.calculateLuminance(color) is at most 0.5, the
            // complement of ThemeColors.isColorLight for nonzero colours.
            final boolean useDarkIcons = ColorUtils.calculateLuminance(color) <= 0.5d;
            // Converts the ARGB int into Compose's packed long colour for the screen.
            final long primaryColor = ColorKt.Color(color);
            String title = StringResources_androidKt.stringResource(R.string.pref_thirdparylicences_title, composer, 6);
            // The back lambda is cached in the composition and rebuilt only when the activity
            // instance changed or nothing is remembered yet, so recompositions reuse the same
            // lambda.
            boolean activityChanged = composer.changedInstance(activity);
            Object onBack = composer.rememberedValue();
            if (activityChanged || onBack == Composer.Companion.getEmpty()) {
                onBack = new NoArgLambda() {
                    @Override
                    public final Object invoke() {
                        return AboutLibrariesActivity.content$lambda$1$lambda$0(activity);
                    }
                };
                composer.updateRememberedValue(onBack);
            }
            AboutLibrariesActivityKt.ThirdpartyLibraryScreen_uDo3WH8(title, (NoArgLambda) onBack, useDarkIcons, primaryColor, libraries(resLibrariesState), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs the remembered back lambda: it finishes the activity and returns Unit as Function0
     * requires.
     */
    private static final Unit content$lambda$1$lambda$0(AboutLibrariesActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Reads the state's current value on each call, cast to Libs.
     */
    private static final Libs libraries(State state) {
        return (Libs) state.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled only on API 35 and above.
        if (Build.VERSION.SDK_INT >= 35) {
            androidx.activity.EdgeToEdge.enable(this);
        }
        setTheme(R.style.AppTheme4);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // Both the AppCompat support bar and the framework bar are hidden, whichever is present.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        CommonKt.fixInsetsInV35(window, this);
        // The key 1074889180 is also the one passed to ComposerKt.traceEventStart in content.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1074889180, true, new TwoArgLambda() {
            @Override
            public final Object invoke(Object composer, Object changedFlags) {
                return AboutLibrariesActivity.content(AboutLibrariesActivity.this, (Composer) composer, ((Integer) changedFlags).intValue());
            }
        }));
        // Registered with this activity as lifecycle owner, the enabled callback makes the system
        // back button finish the activity, matching the screen's own back action.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AboutLibrariesActivity.this.finish();
            }
        });
    }

    /**
     * Has no members; the DefaultConstructorMarker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
