/*
 * Turns SharedPreferencesModule.provideSharedPreference into a factory. create stores the module
 * and a Provider of the Context. Each get pulls a Context from that provider and passes it through
 * the static provideSharedPreference. That method calls the module and uses
 * checkNotNullFromProvides, so a null preferences object throws instead of being returned.
 */
package no.selrilia.commonapp.hiltmodules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedPreferencesModule_ProvideSharedPreferenceFactory implements Factory {
  private final SharedPreferencesModule module;

  private final Provider contextProvider;

  private SharedPreferencesModule_ProvideSharedPreferenceFactory(SharedPreferencesModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The raw Provider forces the cast to Context, and a new value is requested on every get.
    return provideSharedPreference(module, (Context) contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferenceFactory create(
      SharedPreferencesModule module, Provider contextProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreference(SharedPreferencesModule instance,
      Context context) {
    // Returns the default preferences for the Context's package, as PreferenceManager resolves
    // them.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreference(context));
  }
}
