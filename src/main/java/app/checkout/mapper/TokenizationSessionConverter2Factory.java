package app.checkout.mapper;

/**
 * Stateless factory for TokenizationSessionConverter2, shared through a holder singleton.
 */
public final class TokenizationSessionConverter2Factory implements dagger.internal.Factory<TokenizationSessionConverter2> {
  @Override
  public TokenizationSessionConverter2 get() {
    return newInstance();
  }

  public static TokenizationSessionConverter2Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenizationSessionConverter2 newInstance() {
    // A new converter instance is built on every call.
    return new TokenizationSessionConverter2();
  }

  private static final class InstanceHolder {
    static final TokenizationSessionConverter2Factory INSTANCE = new TokenizationSessionConverter2Factory();
  }
}
