/*
 * Cache-keyed transformation of a Resource for a requested output width and height.
 */
package image.config;

import android.content.Context;

import resource.Resource;

public interface ResourceTransformation<T> extends CacheKey {
  Resource<T> transform(
      Context context, Resource<T> resource, int outWidth, int outHeight);
}
