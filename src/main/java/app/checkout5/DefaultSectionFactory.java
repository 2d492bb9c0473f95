/*
 * Supplies InputFilterBuilder objects: create() returns one shared factory kept in a holder class
 * that loads on first use, and get() builds a new builder on each call.
 */
package app.checkout5;

import dagger.internal.Factory;

public final class DefaultSectionFactory implements Factory<InputFilterBuilder> {
  @Override
  public InputFilterBuilder get() {
    return newInstance();
  }

  public static DefaultSectionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputFilterBuilder newInstance() {
    return new InputFilterBuilder();
  }

  private static final class InstanceHolder {
    static final DefaultSectionFactory INSTANCE = new DefaultSectionFactory();
  }
}
