/*
 * Broadcast receiver that looks up the "pushId" string among an intent's extras when the intent
 * carries any.
 */
package no.selrilia.commonapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDismissedReceiver extends BroadcastReceiver {
    public static final int $stable;
    /**
     * Log tag exposed as a public constant on the receiver itself; the Companion object has no
     * members.
     */
    public static final String TAG = "NotificationDismissedReceiver";
    public static final Companion Companion = new Companion(null);

    static {
        $stable = 8;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Throws NullPointerException for a null intent; context is not checked.
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Null when the intent has no extras, and then nothing else happens.
        BaseBundle extras = intent.getExtras();
        if (extras != null) {
            extras.getString("pushId");
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
