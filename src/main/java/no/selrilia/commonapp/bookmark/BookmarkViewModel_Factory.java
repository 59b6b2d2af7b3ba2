package no.selrilia.commonapp.bookmark;

import ya.d_2;

/**
 * Every get() builds a new BookmarkViewModel and fetches the repository from the provider at that
 * moment.
 */
public final class BookmarkViewModel_Factory implements d_2 {
  private final d_2 repositoryProvider;

  private BookmarkViewModel_Factory(d_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookmarkViewModel get() {
    return newInstance((BookmarkRepository) repositoryProvider.get());
  }

  public static BookmarkViewModel_Factory create(d_2 repositoryProvider) {
    return new BookmarkViewModel_Factory(repositoryProvider);
  }

  public static BookmarkViewModel newInstance(BookmarkRepository repository) {
    return new BookmarkViewModel(repository);
  }
}
