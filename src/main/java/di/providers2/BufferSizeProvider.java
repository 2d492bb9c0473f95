/*
 * Dagger factory for the buffer size: get() returns the 16 from BufferSizeModule after a non-null
 * check. One shared instance is created the first time getInstance is used.
 */
package di.providers2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BufferSizeProvider implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideBufferSize();
  }

  public static BufferSizeProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer provideBufferSize() {
    return Preconditions.checkNotNull(BufferSizeModule.provideBufferSize());
  }

  private static final class InstanceHolder {
    static final BufferSizeProvider INSTANCE = new BufferSizeProvider();
  }
}
