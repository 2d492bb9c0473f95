/*
 * Decides how a failed media load is handled. getRetryDelayMs returns a growing delay unless the
 * exception, or any cause in its chain, is of a non-retryable kind. getFallbackSelection excludes
 * a location or a track only for certain HTTP status codes. getMinimumLoadableRetryCount sets the
 * retry floor. No state is kept between calls beyond the configured retry count.
 */
package app.media.streaming;

import java.io.FileNotFoundException;
import java.io.IOException;

import androidx.media3.common.ParserException;

import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;

public class DefaultLoadErrorPolicy implements LoadErrorHandlingPolicy {

    // -1 selects a retry count based on the data type.
    private final int minimumLoadableRetryCount;

    public DefaultLoadErrorPolicy() {
        this(-1);
    }

    public DefaultLoadErrorPolicy(int minimumLoadableRetryCount) {
        this.minimumLoadableRetryCount = minimumLoadableRetryCount;
    }

    @Override
    public long getRetryDelayMs(LoadErrorInfo loadErrorInfo) {
        IOException exception = loadErrorInfo.exception;
        // A non-retryable exception anywhere in the cause chain yields the fixed value
        // Long.MIN_VALUE + 1 instead of a delay.
        if (hasNonRetryableCause(exception)) {
            return -9223372036854775807L;
        } else {
            int retryCount = loadErrorInfo.errorCount;
            // Linear back-off capped at 5 seconds: errorCount 1 gives 0 ms, 3 gives 2000 ms, and 6
            // or more gives 5000 ms.
            return Math.min((retryCount - 1) * 1000, 5000);
        }
    }

    @Override
    public LoadErrorHandlingPolicy.FallbackSelection getFallbackSelection(
            LoadErrorHandlingPolicy.FallbackOptions fallbackOptions, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        // Only the status codes listed in isNonRetryableHttpError lead to a fallback; every other
        // exception returns null.
        if (!isNonRetryableHttpError(loadErrorInfo.exception)) {
            return null;
        }
        // Location fallback (type 1) is tried first and excludes for 300000 ms, five minutes;
        // track fallback (type 2) excludes for 60000 ms, one minute.
        if (fallbackOptions.isFallbackAvailable(1)) {
            return new LoadErrorHandlingPolicy.FallbackSelection(
                    1, 300000L);
        } else if (fallbackOptions.isFallbackAvailable(2)) {
            return new LoadErrorHandlingPolicy.FallbackSelection(
                    2, 60000L);
        } else {
            return null;
        }
    }

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        // With the -1 default, data type 7 gets 6 and every other type gets 3; any other
        // configured value is returned for all types.
        return minimumLoadableRetryCount == -1
                ? (dataType == 7 ? 6
                : 3)
                : minimumLoadableRetryCount;
    }

    /**
     * Protected, so a subclass can change which status codes lead to a fallback.
     */
    protected boolean isNonRetryableHttpError(IOException exception) {
        if (!(exception instanceof InvalidResponseCodeException)) {
            return false;
        }
        int responseCode = ((InvalidResponseCodeException) exception).responseCode;
        return responseCode == 403
                || responseCode == 404
                || responseCode == 410
                || responseCode == 416
                || responseCode == 500
                || responseCode == 503;
    }

    private boolean hasNonRetryableCause(IOException exception) {
        // Walks the exception and then each of its causes, so a wrapped ParserException still
        // stops retries; a null exception returns false.
        Throwable cause = exception;
        while (cause != null) {
            if (isNonRetryableException(cause)) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    private boolean isNonRetryableException(Throwable cause) {
        return cause instanceof ParserException
                || cause instanceof FileNotFoundException
                || cause instanceof androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException
                || cause instanceof androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException
                || (cause instanceof DataSourceException && ((DataSourceException) cause).reason == 2008);
    }
}
