/*
 * Hilt module shapes for BookmarkViewModel: BindsModule exposes it as a ViewModel binding, and
 * KeyModule supplies the constant flag true.
 */
package no.selrilia.commonapp.bookmark;

import androidx.lifecycle.ViewModel;

public final class BookmarkViewModel_HiltModules {
  private BookmarkViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BookmarkViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
