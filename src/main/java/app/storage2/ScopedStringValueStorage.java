/*
 * Keeps a single StringValue in memory; get yields null until a value is stored and again once
 * reset is called.
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;

import app.checkout5.StringValue;

@ApplicationScope
public class ScopedStringValueStorage implements Storage<StringValue> {

    StringValue value;

    @Override
    public StringValue get() {
        return value;
    }

    @Override
    public void store(StringValue value) {
        this.value = value;
    }

    @Override
    public void reset() {
        value = null;
    }
}
