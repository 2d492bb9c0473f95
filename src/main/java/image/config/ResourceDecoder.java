/*
 * handles() tells whether a source with these options can be decoded, and decode() builds a
 * Resource for a target width and height.
 */
package image.config;

import androidx.annotation.NonNull;

import java.io.IOException;

import resource.Resource;

public interface ResourceDecoder<T, Z> {

  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}
