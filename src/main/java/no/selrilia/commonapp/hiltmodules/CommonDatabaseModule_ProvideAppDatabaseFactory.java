/*
 * Turns CommonDatabaseModule.provideAppDatabase into a factory. create stores the module and a
 * Provider of the Context, and each get pulls a Context from that provider. The Context then goes
 * through the static provideAppDatabase, which calls the module. checkNotNullFromProvides throws
 * if the module returns null, so a null database is never handed to dependents.
 */
package no.selrilia.commonapp.hiltmodules;

import android.content.Context;

import dagger.internal.Preconditions;

import no.selrilia.commonapp.db.CommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDatabaseModule_ProvideAppDatabaseFactory implements Factory {
  private final CommonDatabaseModule module;

  private final Provider appContextProvider;

  private CommonDatabaseModule_ProvideAppDatabaseFactory(CommonDatabaseModule module,
      Provider appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CommonDatabase get() {
    // The Provider is raw, so the Context has to be cast here. A non-Context value fails with
    // ClassCastException.
    return provideAppDatabase(module, (Context) appContextProvider.get());
  }

  public static CommonDatabaseModule_ProvideAppDatabaseFactory create(CommonDatabaseModule module,
      Provider appContextProvider) {
    return new CommonDatabaseModule_ProvideAppDatabaseFactory(module, appContextProvider);
  }

  public static CommonDatabase provideAppDatabase(CommonDatabaseModule instance, Context appContext) {
    // Callers get either the database or an exception, never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(appContext));
  }
}
