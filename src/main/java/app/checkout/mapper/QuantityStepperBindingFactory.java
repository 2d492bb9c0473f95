package app.checkout.mapper;

/**
 * Stateless factory for QuantityStepperBinding, shared through a holder singleton.
 */
public final class QuantityStepperBindingFactory implements dagger.internal.Factory<QuantityStepperBinding> {
  @Override
  public QuantityStepperBinding get() {
    return newInstance();
  }

  public static QuantityStepperBindingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuantityStepperBinding newInstance() {
    // Each call constructs a fresh binding.
    return new QuantityStepperBinding();
  }

  private static final class InstanceHolder {
    static final QuantityStepperBindingFactory INSTANCE = new QuantityStepperBindingFactory();
  }
}
