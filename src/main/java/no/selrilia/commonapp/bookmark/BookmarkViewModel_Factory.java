/*
 * Dagger factory that makes a BookmarkViewModel from a provided BookmarkRepository: create wraps
 * the provider, and each get call fetches a repository and hands it to newInstance.
 */
package no.selrilia.commonapp.bookmark;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookmarkViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private BookmarkViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookmarkViewModel get() {
    // The cast is needed because the provider is raw.
    return newInstance((BookmarkRepository) repositoryProvider.get());
  }

  public static BookmarkViewModel_Factory create(Provider repositoryProvider) {
    return new BookmarkViewModel_Factory(repositoryProvider);
  }

  public static BookmarkViewModel newInstance(BookmarkRepository repository) {
    return new BookmarkViewModel(repository);
  }
}
