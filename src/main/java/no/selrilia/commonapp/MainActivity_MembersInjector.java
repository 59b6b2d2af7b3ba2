package no.selrilia.commonapp;

import android.content.SharedPreferences;

import na.a_2;

import ya.d_2;

public final class MainActivity_MembersInjector implements a_2 {
    private final d_2 sharedPreferencesProvider;

    public void injectMembers(Object instance) {
        injectMembers((MainActivity) instance);
    }

    /**
     * The value is taken from the provider at injection time, not when this injector is built.
     */
    public void injectMembers(MainActivity instance) {
        injectSharedPreferences(instance, (SharedPreferences) this.sharedPreferencesProvider.get());
    }

    private MainActivity_MembersInjector(d_2 sharedPreferences) {
        this.sharedPreferencesProvider = sharedPreferences;
    }

    public static a_2 create(d_2 sharedPreferences) {
        return new MainActivity_MembersInjector(sharedPreferences);
    }

    /**
     * Assigns the field directly, so MainActivity.sharedPreferences must stay visible within this
     * package.
     */
    public static void injectSharedPreferences(MainActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
