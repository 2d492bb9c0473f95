package activitycomponent;

import com.evtetra.common.utils.dialogfactory.DialogFactory;
import com.evtetra.common.utils.dialogfactory.DialogFactoryImpl;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Needs no module instance because provideDialogFactory is static.
 */
public final class DialogFactoryProvider implements e_2<DialogFactory> {
  private final j_2<DialogFactoryImpl> impl;

  private DialogFactoryProvider(j_2<DialogFactoryImpl> impl) {
    this.impl = impl;
  }

  @Override
  public DialogFactory get() {
    return provideDialogFactory(impl.get());
  }

  public static DialogFactoryProvider create(j_2<DialogFactoryImpl> impl) {
    return new DialogFactoryProvider(impl);
  }

  /**
   * Exposes the implementation as the DialogFactory interface; the result passes through i_2.d.
   */
  public static DialogFactory provideDialogFactory(DialogFactoryImpl impl) {
    return i_2.d(ActivityModule.provideDialogFactory(impl));
  }
}
