/*
 * Turns ServiceModule.provideBookmarkService into a factory. create stores the module and a
 * Provider of the Context. Each get pulls a Context from that provider and passes it through the
 * static provideBookmarkService. That method calls the module and uses checkNotNullFromProvides,
 * so a null service throws instead of being returned.
 */
package no.selrilia.commonapp.hiltmodules;

import android.content.Context;

import dagger.internal.Preconditions;

import no.selrilia.commonapp.bookmark.BookmarkService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvideBookmarkServiceFactory implements Factory {
  private final ServiceModule module;

  private final Provider appContextProvider;

  private ServiceModule_ProvideBookmarkServiceFactory(ServiceModule module,
      Provider appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BookmarkService get() {
    // The raw Provider's value must be a Context, otherwise the cast throws ClassCastException.
    return provideBookmarkService(module, (Context) appContextProvider.get());
  }

  public static ServiceModule_ProvideBookmarkServiceFactory create(ServiceModule module,
      Provider appContextProvider) {
    return new ServiceModule_ProvideBookmarkServiceFactory(module, appContextProvider);
  }

  public static BookmarkService provideBookmarkService(ServiceModule instance, Context appContext) {
    // What comes back is whatever BookmarkService.COMPANION.getInstance returns for this Context.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkService(appContext));
  }
}
