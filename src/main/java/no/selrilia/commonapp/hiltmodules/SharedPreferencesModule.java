/*
 * Supplies the default SharedPreferences that PreferenceManager returns for the given Context.
 */
package no.selrilia.commonapp.hiltmodules;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class SharedPreferencesModule {
  public final SharedPreferences provideSharedPreference(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  public static final int $stable = 0;
}
