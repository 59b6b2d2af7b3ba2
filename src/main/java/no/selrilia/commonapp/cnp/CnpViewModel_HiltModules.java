/*
 * Hilt module shapes for CnpViewModel: BindsModule exposes it as a ViewModel binding, and
 * KeyModule supplies the constant flag true.
 */
package no.selrilia.commonapp.cnp;

import androidx.lifecycle.ViewModel;

public final class CnpViewModel_HiltModules {
  private CnpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CnpViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
