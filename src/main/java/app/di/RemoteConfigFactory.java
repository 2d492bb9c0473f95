package app.di;

import checkout.FormState;
import yq0.e_2;
import yq0.i_2;

/**
 * Despite the name, this provides the default FormState from CheckoutModule.
 */
public final class RemoteConfigFactory implements e_2<FormState> {
  private static final class Holder {
    static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();
  }

  public static RemoteConfigFactory getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * Has no inputs, so the holder singleton carries no state.
   */
  public static FormState provideRemoteConfig() {
    return i_2.d(CheckoutModule.provideDefaultFormState());
  }

  @Override
  public FormState get() {
    return provideRemoteConfig();
  }
}
