package copyright;

import dagger.internal.Factory;

public final class CopyrightViewFactory implements Factory<CopyrightViewImpl> {
  @Override
  public CopyrightViewImpl get() {
    // Each get returns a new view instance.
    return newInstance();
  }

  public static CopyrightViewFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CopyrightViewImpl newInstance() {
    return new CopyrightViewImpl();
  }

  /**
   * The holder class creates the single factory on first getInstance. Class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    static final CopyrightViewFactory INSTANCE = new CopyrightViewFactory();
  }
}
