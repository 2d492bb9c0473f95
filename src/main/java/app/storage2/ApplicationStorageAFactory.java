/*
 * Supplies ApplicationStorageA objects: create() always returns the one factory from the lazily
 * loaded holder class, while each get() or newInstance() call builds a new, empty storage.
 */
package app.storage2;

import dagger.internal.Factory;

public final class ApplicationStorageAFactory implements Factory<ApplicationStorageA> {
  @Override
  public ApplicationStorageA get() {
    return newInstance();
  }

  public static ApplicationStorageAFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStorageA newInstance() {
    return new ApplicationStorageA();
  }

  private static final class InstanceHolder {
    static final ApplicationStorageAFactory INSTANCE = new ApplicationStorageAFactory();
  }
}
