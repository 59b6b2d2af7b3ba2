/*
 * Sets MainActivity's sharedPreferences field from a provider. The static injectSharedPreferences
 * assigns the field directly and can be used without an injector instance.
 */
package no.selrilia.commonapp;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector {
    private final Provider sharedPreferencesProvider;

    /**
     * Raw MembersInjector entry point that casts and delegates; any argument that is not a
     * MainActivity throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((MainActivity) instance);
    }

    public void injectMembers(MainActivity instance) {
        // Calls get() on every injection, so the provider decides whether instances are shared.
        injectSharedPreferences(instance, (SharedPreferences) this.sharedPreferencesProvider.get());
    }

    private MainActivity_MembersInjector(Provider sharedPreferences) {
        this.sharedPreferencesProvider = sharedPreferences;
    }

    /**
     * The only way to construct the injector, since the constructor is private.
     */
    public static MembersInjector create(Provider sharedPreferences) {
        return new MainActivity_MembersInjector(sharedPreferences);
    }

    public static void injectSharedPreferences(MainActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
