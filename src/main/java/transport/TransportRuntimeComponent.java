/*
 * Dagger component contract that exposes the runtime and its work scheduler; closing it closes the
 * work scheduler, and the Builder needs the application context before build.
 */
package transport;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

import work.WorkScheduler;

abstract class TransportRuntimeComponent implements Closeable {

    @Override
    public void close() throws IOException {
        getWorkScheduler().close();
    }

    abstract WorkScheduler getWorkScheduler();

    abstract TransportRuntime getTransportRuntime();

    interface Builder {
        Builder setApplicationContext(Context applicationContext);

        TransportRuntimeComponent build();
    }
}
