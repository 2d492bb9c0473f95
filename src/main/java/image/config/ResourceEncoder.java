package image.config;

import androidx.annotation.NonNull;

import engine.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
  /**
   * The strategy may differ with the options of each request.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
