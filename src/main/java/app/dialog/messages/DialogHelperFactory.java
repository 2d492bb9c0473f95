/*
 * Builds DialogHelper objects for the dagger graph. create captures providers for the
 * message-provider set and the argument bundle, and each get call resolves both and hands them to
 * provideDialogHelper, which constructs a new helper.
 */
package app.dialog.messages;

import android.os.Bundle;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogHelperFactory implements Factory<DialogHelper> {
  private final Provider<Set<MessageProvider>> providers;

  private final Provider<Bundle> bundle;

  private DialogHelperFactory(Provider<Set<MessageProvider>> providers,
      Provider<Bundle> bundle) {
    this.providers = providers;
    this.bundle = bundle;
  }

  @Override public DialogHelper get() {
    return provideDialogHelper(providers.get(), bundle.get());
  }

  public static DialogHelperFactory create(Provider<Set<MessageProvider>> providers,
      Provider<Bundle> bundle) {
    return new DialogHelperFactory(providers, bundle);
  }

  /**
   * Takes resolved values rather than providers, so it can also be called directly with a set and
   * a bundle.
   */
  public static DialogHelper provideDialogHelper(Set<MessageProvider> providers, Bundle bundle) {
    return new DialogHelper(providers, bundle);
  }
}
