package http;

import java.net.URI;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Internal utility methods used for working with URI's.
 */
public abstract class UriPaths {

  /**
   * Appends a path segment to the given URI, separated by a slash, and
   * removing any duplicate or trailing slashes.
   */
  public static URI appendPathSegment(URI base, String segment) {
    // The segment may itself contain slashes, since addPathSegments splits it into several
    // segments.
    HttpUrl httpUrl = HttpUrl.get(base).newBuilder().addPathSegments(segment).build();

    // Remove any empty segments
    List<String> pathSegments = httpUrl.pathSegments();
    HttpUrl.Builder builder = httpUrl.newBuilder();
    // Walks backwards so removing a segment does not shift the indexes still to be checked.
    for (int i = pathSegments.size() - 1; i >= 0; --i) {
      if (pathSegments.get(i).isEmpty()) {
        builder.removePathSegment(i);
      }
    }
    return builder.build().uri();
  }
}
