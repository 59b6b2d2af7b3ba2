package no.selrilia.commonapp;

import ab.a0_2;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.functions.NoArgLambda;
import app.functions.TwoArgLambda;

import i1.o1_2;

import o0.i5_2;
import o0.o_2;
import o0.y_2;

import ob.h_2;

import w0.i_2;

public final class AboutLibrariesActivity extends AppCompatActivity {
    public static final String TAG = "AboutLibrariesActivity";

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private static final a0_2 content(final AboutLibrariesActivity activity, o_2 composer, int changedFlags) {
        // When composer.C returns false, the whole body is skipped and composer.A() is called
        // instead.
        if (composer.C((changedFlags & 3) != 2, changedFlags & 1)) {
            if (y_2.L()) {
                y_2.U(1074889180, changedFlags, -1, "no.example.commonapp.AboutLibrariesActivity.onCreate.<anonymous> (AboutLibrariesActivity.kt:56)");
            }
            // The library list is read from the raw resource through state and unwrapped later by
            // libraries().
            i5_2 resLibrariesState = ha.a_2.a(R.raw.aboutlibraries, composer, 6);
            int color = activity.getColor(R.color.colorPrimary);
            // Dark icons are used when i3.a_2.d(color) is at most 0.5, the complement of
            // ThemeColors.isColorLight for nonzero colours.
            final boolean useDarkIcons = i3.a_2.d(color) <= 0.5d;
            final long primaryColor = o1_2.b(color);
            String title = e2.c_2.a(R.string.pref_thirdparylicences_title, composer, 6);
            // A new onBack lambda is built and stored only when the activity changed or nothing is
            // cached yet; otherwise the cached one is reused.
            boolean activityChanged = composer.l(activity);
            Object onBack = composer.g();
            if (activityChanged || onBack == o_2.a.a()) {
                onBack = new NoArgLambda() {
                    @Override
                    public final Object invoke() {
                        a0_2 result = AboutLibrariesActivity.content$lambda$1$lambda$0(activity);
                        return result;
                    }
                };
                composer.K(onBack);
            }
            AboutLibrariesActivityKt.ThirdpartyLibraryScreen_uDo3WH8(title, (NoArgLambda) onBack, useDarkIcons, primaryColor, libraries(resLibrariesState), composer, 0, 0);
            if (y_2.L()) {
                y_2.T();
            }
        } else {
            composer.A();
        }
        return a0_2.a;
    }

    private static final a0_2 content$lambda$1$lambda$0(AboutLibrariesActivity activity) {
        activity.finish();
        return a0_2.a;
    }

    /**
     * Reads the state's current value on each call, cast to ea.c_2.
     */
    private static final ea.c_2 libraries(i5_2 state) {
        return (ea.c_2) state.getValue_2();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only runs on API 35 or higher.
        if (Build.VERSION.SDK_INT >= 35) {
            androidx.activity.z_2.b(this, null, null, 3, null);
        }
        setTheme(R.style.AppTheme4);
        // Hides both the support and the framework action bar; either may be null.
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.k();
        }
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        Window window = getWindow();
        ob.p_2.d(window, "getWindow(...)");
        CommonKt.fixInsetsInV35(window, this);
        // The key 1074889180 is also the one passed to y_2.U in content.
        b.a_2.b(this, null, i_2.b(1074889180, true, new TwoArgLambda() {
            @Override
            public final Object invoke(Object composer, Object changedFlags) {
                a0_2 result = AboutLibrariesActivity.content(AboutLibrariesActivity.this, (o_2) composer, ((Integer) changedFlags).intValue());
                return result;
            }
        }), 1, null);
        // The callback is enabled from the start, so back press always finishes the activity, as
        // the onBack lambda does.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AboutLibrariesActivity.this.finish();
            }
        });
    }

    /**
     * Has no members; the h_2 constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(h_2 marker) {
            this();
        }
    }
}
