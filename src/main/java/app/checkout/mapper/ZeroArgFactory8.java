package app.checkout.mapper;

/**
 * Stateless factory for ResultItem, shared through a holder singleton.
 */
public final class ZeroArgFactory8 implements dagger.internal.Factory<ResultItem> {
  @Override
  public ResultItem get() {
    return newInstance();
  }

  public static ZeroArgFactory8 create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultItem newInstance() {
    // Each call builds a new ResultItem.
    return new ResultItem();
  }

  private static final class InstanceHolder {
    static final ZeroArgFactory8 INSTANCE = new ZeroArgFactory8();
  }
}
