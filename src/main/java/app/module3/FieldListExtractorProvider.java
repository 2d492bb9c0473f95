/*
 * Dagger factory with no dependencies for FieldListExtractor. getInstance returns one lazily
 * created shared factory, and get or newInstance builds a new extractor on each call.
 */
package app.module3;

import dagger.internal.Factory;

public final class FieldListExtractorProvider implements Factory<FieldListExtractor> {
  @Override
  public FieldListExtractor get() {
    return newInstance();
  }

  public static FieldListExtractorProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldListExtractor newInstance() {
    return new FieldListExtractor();
  }

  private static final class InstanceHolder {
    private static final FieldListExtractorProvider INSTANCE = new FieldListExtractorProvider();
  }
}
