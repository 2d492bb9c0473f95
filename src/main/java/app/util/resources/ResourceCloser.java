/*
 * Releases a resource according to its runtime type, using the first matching branch.
 * AutoCloseable objects are closed, executors are shut down and awaited, TypedArray objects are
 * recycled, and MediaMetadataRetriever objects are released. Anything else, including null,
 * reaches ThrowingStub and throws.
 */
package app.util.resources;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public final class ResourceCloser {

    public static void closeQuietly(final Object resource) {
        if (resource instanceof AutoCloseable) {
            try {
                ((AutoCloseable) resource).close();
            } catch (final Exception e) {
                // Exceptions are rethrown unchanged; they are neither wrapped nor swallowed.
                throw rethrowUnchecked(e);
            }
        } else if (resource instanceof ExecutorService) {
            ExecutorShutdown.shutdownAndAwait((ExecutorService) resource);
        } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if (resource instanceof MediaMetadataRetriever) {
            try {
                ((MediaMetadataRetriever) resource).release();
            } catch (final java.io.IOException e) {
                throw rethrowUnchecked(e);
            }
        } else {
            ThrowingStub.fail(resource);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, so the cast goes unchecked and a
        // checked exception passes through undeclared.
        throw (T) throwable;
    }
}
