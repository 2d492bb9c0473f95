package app.checkout.mapper;

/**
 * Stateless factory for ResultItem, shared through a holder singleton.
 */
public final class ResultItemFactory implements dagger.internal.Factory<ResultItem> {
  @Override
  public ResultItem get() {
    return newInstance();
  }

  public static ResultItemFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultItem newInstance() {
    // Each call builds a new ResultItem.
    return new ResultItem();
  }

  private static final class InstanceHolder {
    static final ResultItemFactory INSTANCE = new ResultItemFactory();
  }
}
