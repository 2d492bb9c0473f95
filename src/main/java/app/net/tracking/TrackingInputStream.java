/*
 * Every read, skip and close passes straight to the wrapped stream, and the byte count and
 * timestamps kept here are copied into the shared Metrics record. The first read that hits end of
 * stream stamps the end time and calls finish. close stamps the end time only if none was set, and
 * calls finish again once the wrapped stream has closed. Any IOException from the wrapped stream
 * sets an end time, is reported through HttpMetricsUtil, and is then rethrown unchanged.
 */
package app.net.tracking;

import app.clock.Clock;
import monitoring.Metrics;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an input stream to keep track of the bytes read and writes out the metrics when the stream is closed.
 */

public final class TrackingInputStream extends InputStream {

    private final InputStream wrapped;

    private final Metrics metrics;

    private final Clock clock;

    /**
     * Taken from metrics at construction. A value of -1 is treated as unset, and in that case the
     * first read or skip fills it with the current clock time.
     */
    private long startTime;

    /**
     * Stays -1 until end of stream or close. Only the first of these sets it, so a close after end
     * of stream keeps the earlier end-of-stream time.
     */
    private long endTime = -1L;

    /**
     * Stays -1 until the first byte is counted. Math.max(bytesRead, 0) turns that sentinel into 0
     * before adding, so -1 followed by a 10-byte read gives 10, not 9.
     */
    private long bytesRead = -1L;

    public TrackingInputStream(InputStream wrapped, Metrics metrics, Clock clock) {
        this.clock = clock;
        this.wrapped = wrapped;
        this.metrics = metrics;
        this.startTime = metrics.getStartTime();
    }

    @Override
    public int available() throws IOException {
        try {
            return wrapped.available();
        } catch (IOException e) {
            // Records a failure time and reports the error before rethrowing, so the caller still
            // receives the original exception. Every other catch block in the class follows the
            // same pattern.
            metrics.setEndTime(clock.now());
            HttpMetricsUtil.reportError(metrics);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        // The time is taken before the wrapped stream is closed, so it does not include the close
        // itself. It is used only when no end of stream was seen earlier.
        long endTime = clock.now();
        if (this.endTime == -1L) {
            this.endTime = endTime;
        }

        try {
            wrapped.close();
            // bytesRead and startTime are copied only when they are set, so the -1 sentinels never
            // reach metrics.
            if (bytesRead != -1L) {
                metrics.setBytesRead(bytesRead);
            }
            if (startTime != -1L) {
                metrics.setStartTime(startTime);
            }

            metrics.setEndTime(this.endTime);
            metrics.finish();
        } catch (IOException e) {
            // Only a failure from wrapped.close lands here. The setters and finish above come
            // after that call, so on failure they are skipped.
            metrics.setEndTime(clock.now());
            HttpMetricsUtil.reportError(metrics);
            throw e;
        }
    }

    @Override
    public void mark(int readLimit) {
        // mark and reset go straight to the wrapped stream. Bytes read again after a reset are
        // counted a second time in bytesRead.
        wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            int value = wrapped.read();
            long now = clock.now();
            if (startTime == -1L) {
                startTime = now;
            }

            // A -1 return means end of stream. Only the first one stamps the end time and finishes
            // metrics, and later -1 returns change nothing.
            if (value == -1 && endTime == -1L) {
                endTime = now;
                metrics.setEndTime(now);
                metrics.finish();
            } else if (value != -1) {
                bytesRead = Math.max(bytesRead, 0L) + 1;
                metrics.setBytesRead(bytesRead);
            }
            return value;
        } catch (IOException e) {
            metrics.setEndTime(clock.now());
            HttpMetricsUtil.reportError(metrics);
            throw e;
        }
    }

    @Override
    public void reset() throws IOException {
        try {
            wrapped.reset();
        } catch (IOException e) {
            metrics.setEndTime(clock.now());
            HttpMetricsUtil.reportError(metrics);
            throw e;
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            long bytes = wrapped.skip(byteCount);

            long now = clock.now();
            if (startTime == -1L) {
                startTime = now;
            }

            // Unlike the read methods, a -1 result here stamps the end time without calling
            // finish.
            if (bytes == -1L && endTime == -1L) {
                endTime = now;
                metrics.setEndTime(now);
            } else {
                // Skipped bytes go into the same counter as read bytes. For example, 5 bytes read
                // and then skip(100) returning 100 gives 105.
                bytesRead = Math.max(bytesRead, 0L) + bytes;
                metrics.setBytesRead(bytesRead);
            }
            return bytes;
        } catch (IOException e) {
            metrics.setEndTime(clock.now());
            HttpMetricsUtil.reportError(metrics);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            int count = wrapped.read(buffer, byteOffset, byteCount);

            long now = clock.now();
            if (startTime == -1L) {
                startTime = now;
            }

            // Same bookkeeping as read(). count is the number of bytes actually filled, which can
            // be less than byteCount, and a count of 0 adds nothing.
            if (count == -1 && endTime == -1L) {
                endTime = now;
                metrics.setEndTime(now);
                metrics.finish();
            } else if (count != -1) {
                bytesRead = Math.max(bytesRead, 0L) + count;
                metrics.setBytesRead(bytesRead);
            }
            return count;
        } catch (IOException e) {
            metrics.setEndTime(clock.now());
            HttpMetricsUtil.reportError(metrics);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            // Calls wrapped.read(buffer) itself rather than this class's three-argument overload,
            // so each read is counted once, by this method alone.
            int count = wrapped.read(buffer);
            long now = clock.now();
            if (startTime == -1L) {
                startTime = now;
            }

            if (count == -1 && endTime == -1L) {
                endTime = now;
                metrics.setEndTime(now);
                metrics.finish();
            } else if (count != -1) {
                bytesRead = Math.max(bytesRead, 0L) + count;
                metrics.setBytesRead(bytesRead);
            }
            return count;
        } catch (IOException e) {
            metrics.setEndTime(clock.now());
            HttpMetricsUtil.reportError(metrics);
            throw e;
        }
    }
}
