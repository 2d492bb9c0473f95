/*
 * Supplies CreditCardAddedStorage objects: create() always returns the single factory from its
 * nested holder, while every get() or newInstance() call constructs a new, empty storage.
 */
package app.storage2;

import dagger.internal.Factory;

public final class CreditCardAddedStorageFactory implements Factory<CreditCardAddedStorage> {
  @Override
  public CreditCardAddedStorage get() {
    return newInstance();
  }

  public static CreditCardAddedStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditCardAddedStorage newInstance() {
    return new CreditCardAddedStorage();
  }

  private static final class InstanceHolder {
    static final CreditCardAddedStorageFactory INSTANCE = new CreditCardAddedStorageFactory();
  }
}
