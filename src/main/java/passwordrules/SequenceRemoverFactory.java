/*
 * Supplies SequenceRemover instances to Dagger through a single shared factory.
 */
package passwordrules;

import dagger.internal.Factory;

public final class SequenceRemoverFactory implements Factory<SequenceRemover> {
  @Override
  public SequenceRemover get() {
    // A new remover on each call. The class has no fields, so instances are interchangeable.
    return newInstance();
  }

  public static SequenceRemoverFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static SequenceRemover newInstance() {
    return new SequenceRemover();
  }

  private static final class SingletonHolder {
    static final SequenceRemoverFactory INSTANCE = new SequenceRemoverFactory();
  }
}
