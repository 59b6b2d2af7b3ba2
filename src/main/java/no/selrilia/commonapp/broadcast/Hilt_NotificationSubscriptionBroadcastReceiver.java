/*
 * Base receiver that runs Hilt field injection on the first onReceive. It fetches the generated
 * component for the context and injects this instance as a
 * NotificationSubscriptionBroadcastReceiver.
 */
package no.selrilia.commonapp.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationSubscriptionBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // Fast path: once injected, later broadcasts skip the lock.
    if (injected) {
      return;
    }
    synchronized (injectedLock) {
      // Rechecked under the lock so two concurrent first calls inject only once.
      if (!injected) {
        ((NotificationSubscriptionBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
            .injectNotificationSubscriptionBroadcastReceiver(
                (NotificationSubscriptionBroadcastReceiver) UnsafeCasts.unsafeCast(this));
        // Set only after injection completes, so a thread reading true sees the fields already
        // set.
        injected = true;
      }
    }
  }
}
