/*
 * Encoder of Resource values that also reports which EncodeStrategy applies for given Options.
 */
package image.config;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;

import androidx.annotation.NonNull;

import resource.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
