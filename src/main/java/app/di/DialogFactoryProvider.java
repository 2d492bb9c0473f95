/*
 * Binds DialogFactory to DialogFactoryImpl. get() resolves the implementation and passes it
 * through ActivityModule2.provideDialogFactory, so code that depends on the interface receives
 * whatever that module method returns for the impl.
 */
package app.di;

import com.evtetra.common.utils.dialogfactory.DialogFactory;
import com.evtetra.common.utils.dialogfactory.DialogFactoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DialogFactoryProvider implements Factory<DialogFactory> {
  private final Provider<DialogFactoryImpl> implProvider;

  private DialogFactoryProvider(Provider<DialogFactoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  public static DialogFactoryProvider create(Provider<DialogFactoryImpl> implProvider) {
    return new DialogFactoryProvider(implProvider);
  }

  public static DialogFactory provideDialogFactory(DialogFactoryImpl impl) {
    // A null from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(ActivityModule2.provideDialogFactory(impl));
  }

  @Override
  public DialogFactory get() {
    return provideDialogFactory(implProvider.get());
  }
}
