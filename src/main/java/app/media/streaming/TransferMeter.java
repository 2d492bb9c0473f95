/*
 * Defines a source of bandwidth estimates and a listener type for transfer samples.
 * ListenerRegistry sends each sample to every registered listener through that listener's own
 * Handler. The registry keeps its holders in a CopyOnWriteArrayList, so notify and remove loop
 * over a snapshot while other threads may change the list.
 */
package app.media.streaming;

import com.google.common.base.Preconditions;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.media3.datasource.TransferListener;

public interface TransferMeter {

    interface TransferListener {

        void onBytesTransferred(final int histogramBin, final long bytesTransferred, final long meanDurationUs);

        final class ListenerRegistry {

            private final CopyOnWriteArrayList<ListenerHolder> listeners;

            public ListenerRegistry() {
                listeners = new CopyOnWriteArrayList<>();
            }

            public void addListener(final Handler handler, final TransferListener eventListener) {
                Preconditions.checkNotNull(handler);
                Preconditions.checkNotNull(eventListener);
                // Removing first keeps one entry per listener instance; adding the same listener
                // again replaces its handler and moves it to the end.
                removeListener(eventListener);
                listeners.add(new ListenerHolder(handler, eventListener));
            }

            public void notifyBytesTransferred(final int histogramBin,
                                               final long bytesTransferred,
                                               final long meanDurationUs) {
                for (final ListenerHolder holder : listeners) {
                    // The snapshot can still contain a holder removed during this loop, and the
                    // released flag makes the loop skip it; the flag is read when posting, so a
                    // callback already posted still runs.
                    if (!holder.released) {
                        holder.handler.post(() -> holder.listener.onBytesTransferred(histogramBin, bytesTransferred, meanDurationUs));
                    }
                }
            }

            public void removeListener(final TransferListener eventListener) {
                // Removing inside the loop is allowed because the loop reads a snapshot; listeners
                // match by reference, not by equals.
                for (final ListenerHolder listenerHolder : listeners) {
                    if (listenerHolder.listener == eventListener) {
                        listenerHolder.release();
                        listeners.remove(listenerHolder);
                    }
                }
            }

            private static final class ListenerHolder {

                private final Handler handler;
                private final TransferListener listener;

                private boolean released;

                public ListenerHolder(final Handler handler, final TransferListener listener) {
                    this.handler = handler;
                    this.listener = listener;
                }

                public void release() {
                    released = true;
                }
            }

        }

    }

    /**
     * Implementations that do not override this return the fixed value Long.MIN_VALUE + 1.
     */
    default long getTimeToFirstByteEstimateUs() {
        return -9223372036854775807L;
    }

    long getBitrateEstimate();

    TransferListener getTransferSnapshot();

    void addEventListener(final Handler handler, final TransferListener eventListener);

    void removeEventListener(final TransferListener eventListener);
}
