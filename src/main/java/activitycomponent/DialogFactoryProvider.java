/*
 * Turns a DialogFactoryImpl from its provider into the DialogFactory interface through the static
 * ActivityModule.provideDialogFactory.
 */
package activitycomponent;

import com.evtetra.common.utils.dialogfactory.DialogFactory;
import com.evtetra.common.utils.dialogfactory.DialogFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DialogFactoryProvider implements Factory<DialogFactory> {
  /**
   * No ActivityModule is held, because the module method it uses is static.
   */
  private final Provider<DialogFactoryImpl> impl;

  private DialogFactoryProvider(Provider<DialogFactoryImpl> impl) {
    this.impl = impl;
  }

  @Override
  public DialogFactory get() {
    // Each call reads the implementation provider again.
    return provideDialogFactory(impl.get());
  }

  public static DialogFactoryProvider create(Provider<DialogFactoryImpl> impl) {
    return new DialogFactoryProvider(impl);
  }

  /**
   * Exposes the implementation as the DialogFactory interface; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static DialogFactory provideDialogFactory(DialogFactoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideDialogFactory(impl));
  }
}
