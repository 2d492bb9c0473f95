/*
 * Keeps one cached CartEntry for the application scope. When get finds nothing cached, it builds a
 * blank entry with itemId -1 through a fresh Builder. store replaces the cache, and reset empties
 * it so the next get creates a new blank entry.
 */
package app.cart3;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNull;

@ApplicationScope
public class CartEntryStorage implements Storage<CartEntry> {

    private javax.inject.Provider<CartEntry.Builder> builderProvider;

    CartEntry cachedEntry;

    public CartEntryStorage(javax.inject.Provider<CartEntry.Builder> builderProvider) {
        this.builderProvider = builderProvider;
    }

    private CartEntry createDefaultEntry() {
        return builderProvider.get().setItemId(-1L).build();
    }

    @Override
    public CartEntry get() {
        if (isNull(cachedEntry)) {
            return cachedEntry = createDefaultEntry();
        }

        return cachedEntry;
    }

    @Override
    public void store(final CartEntry value) {
        this.cachedEntry = value;
    }

    @Override
    public void reset() {
        //dummy call to be sure we reset cached entry
        get().toBuilder().asNew().build();
        // Runs after the build, because that build passes its entry to the entry's own Storage;
        // clearing last leaves nothing cached here.
        store(null);
    }


}
