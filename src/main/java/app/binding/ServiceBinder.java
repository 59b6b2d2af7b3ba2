/*
 * Binds Android services through one process-wide instance, refusing targets whose package is
 * marked stopped, and records each tracked ServiceConnection in a concurrent map so a later unbind
 * can find it. bindService and bindWithExecutor both go through bindInternal, which registers the
 * connection before binding and removes it again when binding returns false or throws.
 * bindServiceCompat picks the platform bindService overload. unbindService unbinds and then drops
 * the map entry, and unbindSafely swallows the exceptions unbinding can raise. Connections of type
 * zzt are never put in the map.
 */
package app.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.util.PlatformVersion;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.zzt;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.wrappers.Wrappers;

public class ServiceBinder {
    /**
     * Guards only the first creation of the instance.
     */
    private static final Object LOCK = new Object();
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * threads that skip the lock.
     */
    private static volatile ServiceBinder instance = null;
    /**
     * Each entry maps a connection to itself, and it exists only while a bind through this class
     * is outstanding.
     */
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();

    private ServiceBinder() {
    }

    /**
     * The outer null check avoids locking on every call. The inner check stops two threads that
     * both saw null from each creating an instance.
     */
    public static ServiceBinder getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }
        ServiceBinder serviceBinder = instance;
        Preconditions.checkNotNull(serviceBinder);
        return serviceBinder;
    }

    /**
     * Ignoring these exceptions means unbinding a connection that is not bound, or one unbound
     * twice, does nothing.
     */
    private static void unbindSafely(Context context, ServiceConnection serviceConnection) {
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    /**
     * Returns false without binding when the target package has FLAG_STOPPED set. A package name
     * that cannot be found is not treated as stopped, so binding is still attempted.
     */
    private final boolean bindInternal(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, boolean option, Executor executor) {
        ComponentName component = intent.getComponent();
        // Only intents with an explicit component are checked. An implicit intent goes straight to
        // binding.
        if (component != null) {
            String packageName = component.getPackageName();
            try {
                // Do not bind to a package that is in the stopped state
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // Connections that are zzt instances skip the map and are bound directly.
        if (needsTracking(serviceConnection)) {
            ConcurrentHashMap concurrentHashMap = this.bindings;
            // putIfAbsent keeps whichever connection was registered first.
            ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, intent.getAction());
            }
            try {
                if (bindServiceCompat(context, intent, serviceConnection, flags, executor)) {
                    return true;
                }
                // remove(key, value) deletes the entry only while it still maps to this
                // connection, so a failed bind leaves no entry for unbindService to act on.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            } catch (Throwable error) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                // The entry is cleaned up first, then the original error is rethrown unchanged.
                throw error;
            }
        }
        return bindServiceCompat(context, intent, serviceConnection, flags, executor);
    }

    private static boolean needsTracking(ServiceConnection serviceConnection) {
        return !(serviceConnection instanceof zzt);
    }

    private static final boolean bindServiceCompat(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        // The executor overload is used only when PlatformVersion.isAtLeastQ() is true and an
        // executor is given; otherwise the flags-only overload is used.
        if (PlatformVersion.isAtLeastQ() && executor != null) {
            return context.bindService(intent, flags, executor, serviceConnection);
        }
        return context.bindService(intent, serviceConnection, flags);
    }

    /**
     * The context's class name is used as callerName. With a null executor, bindServiceCompat
     * always takes the flags-only overload.
     */
    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, flags, true, null);
    }

    public void unbindService(Context context, ServiceConnection serviceConnection) {
        // Untracked connections, and tracked ones that have no entry, are unbound directly.
        if (!needsTracking(serviceConnection) || !this.bindings.containsKey(serviceConnection)) {
            unbindSafely(context, serviceConnection);
            return;
        }
        try {
            // The finally block removes the entry even if unbinding throws something that
            // unbindSafely does not catch.
            unbindSafely(context, (ServiceConnection) this.bindings.get(serviceConnection));
        } finally {
            this.bindings.remove(serviceConnection);
        }
    }

    public final boolean bindWithExecutor(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        return bindInternal(context, callerName, intent, serviceConnection, 4225, true, executor);
    }
}
