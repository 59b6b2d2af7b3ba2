package no.selrilia.commonapp.hiltmodules;

import android.content.Context;

import dagger.internal.Preconditions;

import no.selrilia.commonapp.bookmark.BookmarkService;

import ya.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvideBookmarkServiceFactory implements d_2 {
  private final ServiceModule module;

  private final d_2 appContextProvider;

  private ServiceModule_ProvideBookmarkServiceFactory(ServiceModule module,
      d_2 appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BookmarkService get() {
    // The cast throws ClassCastException if the provider yields anything but a Context.
    return provideBookmarkService(module, (Context) appContextProvider.get());
  }

  public static ServiceModule_ProvideBookmarkServiceFactory create(ServiceModule module,
      d_2 appContextProvider) {
    return new ServiceModule_ProvideBookmarkServiceFactory(module, appContextProvider);
  }

  public static BookmarkService provideBookmarkService(ServiceModule instance, Context appContext) {
    // A null service from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkService(appContext));
  }
}
