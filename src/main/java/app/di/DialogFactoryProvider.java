package app.di;

import com.evtetra.common.utils.dialogfactory.DialogFactory;
import com.evtetra.common.utils.dialogfactory.DialogFactoryImpl;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Exposes DialogFactoryImpl under the DialogFactory interface.
 */
public final class DialogFactoryProvider implements e_2<DialogFactory> {
  private final j_2<DialogFactoryImpl> implProvider;

  private DialogFactoryProvider(j_2<DialogFactoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  public static DialogFactoryProvider create(j_2<DialogFactoryImpl> implProvider) {
    return new DialogFactoryProvider(implProvider);
  }

  /**
   * The actual binding happens in ActivityModule2, which is called statically here.
   */
  public static DialogFactory provideDialogFactory(DialogFactoryImpl impl) {
    return i_2.d(ActivityModule2.provideDialogFactory(impl));
  }

  @Override
  public DialogFactory get() {
    return provideDialogFactory(implProvider.get());
  }
}
