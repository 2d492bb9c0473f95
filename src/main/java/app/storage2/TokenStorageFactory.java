/*
 * Dagger factory with no dependencies that produces CreatePasswordStorage; create returns the
 * shared holder instance, and get calls the no-argument constructor each time.
 */
package app.storage2;

import dagger.internal.Factory;

public final class TokenStorageFactory implements Factory<CreatePasswordStorage> {
  @Override
  public CreatePasswordStorage get() {
    return newInstance();
  }

  public static TokenStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreatePasswordStorage newInstance() {
    return new CreatePasswordStorage();
  }

  private static final class InstanceHolder {
    private static final TokenStorageFactory INSTANCE = new TokenStorageFactory();
  }
}
