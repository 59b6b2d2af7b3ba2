/*
 * Receives identifiers from page JavaScript and stores them in the default SharedPreferences;
 * CustomWebView registers it under the name "android". setAldaId and setSpidId each write only on
 * the first call per instance, because each sets its own run-once flag whether or not it stored
 * anything. Later calls return at once until the matching setter clears the flag. helloWorld just
 * returns a fixed string.
 */
package no.selrilia.commonapp.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JSInterface {
    public static final Companion Companion;
    public static final int $stable;

    static {
        Companion = new Companion(null);
        $stable = 8;
    }
    public static final String TAG = "JSInterface";
    /**
     * One flag per id. Each is set on the first call of its method and checked at the start of
     * every later call.
     */
    private boolean runOnceAlda;
    private boolean runOnceSpid;
    /**
     * Used only to open the default SharedPreferences.
     */
    private final Context context;

    public final boolean getRunOnceAlda() {
        return this.runOnceAlda;
    }

    public final boolean getRunOnceSpid() {
        return this.runOnceSpid;
    }

    @JavascriptInterface
    public final String helloWorld() {
        return "funker";
    }

    @JavascriptInterface
    public final void setAldaId(String id) {
        if (this.runOnceAlda) {
            return;
        }
        // The literal texts "null" and "undefined" are treated like a missing id, so they are
        // never stored.
        if (Intrinsics.areEqual(id, "null") || Intrinsics.areEqual(id, "undefined")) {
            id = null;
        }
        if (id != null) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
            SharedPreferences.Editor editor = defaultSharedPreferences.edit();
            editor.putString("aldaid", id);
            // apply writes in the background; a read straight after may still see the old value in
            // storage, but not in memory.
            editor.apply();
        }
        // Set even when nothing was stored, so a first call with "null" blocks a valid id sent
        // later.
        this.runOnceAlda = true;
    }

    /**
     * Passing false lets the next setAldaId call store an id again.
     */
    public final void setRunOnceAlda(boolean runOnceAlda) {
        this.runOnceAlda = runOnceAlda;
    }

    public final void setRunOnceSpid(boolean runOnceSpid) {
        this.runOnceSpid = runOnceSpid;
    }

    @JavascriptInterface
    public final void setSpidId(String id) {
        if (this.runOnceSpid) {
            return;
        }
        if (Intrinsics.areEqual(id, "null") || Intrinsics.areEqual(id, "undefined")) {
            id = null;
        }
        if (id != null) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
            SharedPreferences.Editor editor = defaultSharedPreferences.edit();
            editor.putString("spidid", id);
            editor.apply();
        }
        // Same rule as setAldaId: one attempt per instance, stored or not.
        this.runOnceSpid = true;
    }

    public JSInterface(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

}
