package util;

import java.io.Closeable;
import java.io.IOException;

import logging.Logger;

/**
 * Closes resources in finally blocks without throwing; a failed close is only logged for the
 * calling class.
 */
public final class CloseableUtils {

    private CloseableUtils() {
    }

    /**
     * Closes the resource if there is one; an IOException from close is logged under source.
     */
    public static void closeQuietly(Class<?> source, Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Logger.log(source, 0, "close failed: " + e);
        }
    }
}
