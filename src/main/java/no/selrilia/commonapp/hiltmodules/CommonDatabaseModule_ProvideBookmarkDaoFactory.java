package no.selrilia.commonapp.hiltmodules;

import dagger.internal.Preconditions;

import no.selrilia.commonapp.bookmark.BookmarkDao;
import no.selrilia.commonapp.db.CommonDatabase;

import ya.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDatabaseModule_ProvideBookmarkDaoFactory implements d_2 {
  private final CommonDatabaseModule module;

  private final d_2 commonDatabaseProvider;

  private CommonDatabaseModule_ProvideBookmarkDaoFactory(CommonDatabaseModule module,
      d_2 commonDatabaseProvider) {
    this.module = module;
    this.commonDatabaseProvider = commonDatabaseProvider;
  }

  @Override
  public BookmarkDao get() {
    // The cast throws ClassCastException if the provider yields something other than a
    // CommonDatabase.
    return provideBookmarkDao(module, (CommonDatabase) commonDatabaseProvider.get());
  }

  public static CommonDatabaseModule_ProvideBookmarkDaoFactory create(CommonDatabaseModule module,
      d_2 commonDatabaseProvider) {
    return new CommonDatabaseModule_ProvideBookmarkDaoFactory(module, commonDatabaseProvider);
  }

  public static BookmarkDao provideBookmarkDao(CommonDatabaseModule instance,
      CommonDatabase commonDatabase) {
    // A null DAO from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkDao(commonDatabase));
  }
}
