/*
 * Supplies ApplicationStorageD objects: create() hands back the single factory from the lazily
 * loaded holder, while each get() or newInstance() call creates a separate storage holding null.
 */
package app.storage2;

import dagger.internal.Factory;

public final class ApplicationStorageDFactory implements Factory<ApplicationStorageD> {
  @Override
  public ApplicationStorageD get() {
    return newInstance();
  }

  public static ApplicationStorageDFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStorageD newInstance() {
    return new ApplicationStorageD();
  }

  private static final class InstanceHolder {
    static final ApplicationStorageDFactory INSTANCE = new ApplicationStorageDFactory();
  }
}
