/*
 * Single in-memory slot for a ContactBuilderHelper.Contact: store replaces the reference, reset
 * sets it to null, and get returns whatever is there, null included.
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.ContactBuilderHelper;

@ApplicationScope
public class ScopedContactStorage implements Storage<ContactBuilderHelper.Contact> {

    ContactBuilderHelper.Contact value;

    @Override
    public ContactBuilderHelper.Contact get() {
        return value;
    }

    @Override
    public void store(ContactBuilderHelper.Contact value) {
        this.value = value;
    }

    @Override
    public void reset() {
        value = null;
    }
}
