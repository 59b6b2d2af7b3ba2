/*
 * Turns CommonDatabaseModule.provideBookmarkDao into a factory. create stores the module and a
 * Provider of the database. Each get asks that provider for a CommonDatabase and passes it through
 * the static provideBookmarkDao. That method calls the module and rejects a null DAO via
 * checkNotNullFromProvides, which throws instead of returning null.
 */
package no.selrilia.commonapp.hiltmodules;

import dagger.internal.Preconditions;

import no.selrilia.commonapp.bookmark.BookmarkDao;
import no.selrilia.commonapp.db.CommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDatabaseModule_ProvideBookmarkDaoFactory implements Factory {
  private final CommonDatabaseModule module;

  private final Provider commonDatabaseProvider;

  private CommonDatabaseModule_ProvideBookmarkDaoFactory(CommonDatabaseModule module,
      Provider commonDatabaseProvider) {
    this.module = module;
    this.commonDatabaseProvider = commonDatabaseProvider;
  }

  @Override
  public BookmarkDao get() {
    // The provider is asked again on every get, so whether repeated calls return the same DAO
    // depends on what that provider returns.
    return provideBookmarkDao(module, (CommonDatabase) commonDatabaseProvider.get());
  }

  public static CommonDatabaseModule_ProvideBookmarkDaoFactory create(CommonDatabaseModule module,
      Provider commonDatabaseProvider) {
    return new CommonDatabaseModule_ProvideBookmarkDaoFactory(module, commonDatabaseProvider);
  }

  public static BookmarkDao provideBookmarkDao(CommonDatabaseModule instance,
      CommonDatabase commonDatabase) {
    // The module simply returns the database's bookmarkDao().
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkDao(commonDatabase));
  }
}
