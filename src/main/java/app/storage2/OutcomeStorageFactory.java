/*
 * Supplies OutcomeStorage through Dagger: create returns a lazily created singleton factory, and
 * get returns a new, empty storage on each call.
 */
package app.storage2;

import dagger.internal.Factory;

public final class OutcomeStorageFactory implements Factory<OutcomeStorage> {
  @Override
  public OutcomeStorage get() {
    return newInstance();
  }

  public static OutcomeStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutcomeStorage newInstance() {
    return new OutcomeStorage();
  }

  private static final class InstanceHolder {
    private static final OutcomeStorageFactory INSTANCE = new OutcomeStorageFactory();
  }
}
