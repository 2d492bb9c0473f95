/*
 * One in-memory FlagLabel slot: store overwrites it, reset clears it to null, and get returns the
 * current reference.
 */
package app.storage2;

import app.shipping.FlagLabel;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;

@ApplicationScope
public class ScopedValueStorage implements Storage<FlagLabel> {

    FlagLabel value;

    @Override
    public FlagLabel get() {
        return value;
    }

    @Override
    public void store(FlagLabel value) {
        this.value = value;
    }

    @Override
    public void reset() {
        value = null;
    }
}
