/*
 * Every write goes to the wrapped stream, and once it succeeds the running byte total is pushed
 * into the shared Metrics record. A failed write adds nothing. close pushes the final total and a
 * close time before closing the wrapped stream, and unlike the input side it never calls finish.
 * An IOException from any wrapped call sets an end time, is reported through HttpMetricsUtil and
 * is rethrown.
 */
package app.net.tracking;

import app.clock.Clock;
import monitoring.Metrics;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Wraps an output stream to keep track of the bytes written and writes out the metrics when the stream is closed.
 */

final public class TrackingOutputStream extends OutputStream {

    private final OutputStream wrapped;

    Metrics metrics;

    private final Clock clock;

    /**
     * Stays -1 until the first successful write. Math.max turns the sentinel into 0 before adding,
     * so a single 20-byte write gives 20.
     */
    long bytesWritten = -1L;

    public TrackingOutputStream(OutputStream wrapped, Metrics metrics, Clock clock) {
        this.wrapped = wrapped;
        this.metrics = metrics;
        this.clock = clock;
    }

    @Override
    public void close() throws IOException {
        // The total and the close time are set before wrapped.close runs, so they are recorded
        // even when closing fails.
        if (bytesWritten != -1L) {
            metrics.setBytesWritten(bytesWritten);
        }
        metrics.setCloseTime(clock.now());
        try {
            wrapped.close();
        } catch (IOException e) {
            metrics.setEndTime(clock.now());
            HttpMetricsUtil.reportError(metrics);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            wrapped.flush();
        } catch (IOException e) {
            metrics.setEndTime(clock.now());
            HttpMetricsUtil.reportError(metrics);
            throw e;
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        try {
            wrapped.write(oneByte);
            bytesWritten = Math.max(bytesWritten, 0L) + 1;
            metrics.setBytesWritten(bytesWritten);
        } catch (IOException e) {
            metrics.setEndTime(clock.now());
            HttpMetricsUtil.reportError(metrics);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        try {
            wrapped.write(buffer);
            // Counts buffer.length, because write(byte[]) sends the whole array.
            bytesWritten = Math.max(bytesWritten, 0L) + buffer.length;
            metrics.setBytesWritten(bytesWritten);
        } catch (IOException e) {
            metrics.setEndTime(clock.now());
            HttpMetricsUtil.reportError(metrics);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        try {
            wrapped.write(buffer, offset, count);
            bytesWritten = Math.max(bytesWritten, 0L) + count;
            metrics.setBytesWritten(bytesWritten);
        } catch (IOException e) {
            metrics.setEndTime(clock.now());
            HttpMetricsUtil.reportError(metrics);
            throw e;
        }
    }
}
