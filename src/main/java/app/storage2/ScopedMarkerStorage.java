/*
 * Stores a Marker in memory where only its presence matters: Marker has no fields and a private
 * constructor, so create is the only way to make one, and reset returns get to null.
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;

@ApplicationScope
public class ScopedMarkerStorage implements Storage<ScopedMarkerStorage.Marker> {

    Marker value;

    @Override
    public Marker get() {
        return value;
    }

    @Override
    public void store(Marker value) {
        this.value = value;
    }

    @Override
    public void reset() {
        value = null;
    }

    public static class Marker {
        private Marker() {
        }

        public static Marker create() {
            return new Marker();
        }
    }
}
