/*
 * Keeps one SavedItemsBO in memory only; get returns null before the first store and after reset,
 * and nothing is written anywhere.
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.SavedItemsBO;

@ApplicationScope
public class SavedItemsStorage implements Storage<SavedItemsBO> {

    SavedItemsBO value;

    @Override
    public SavedItemsBO get() {
        return value;
    }

    @Override
    public void store(SavedItemsBO value) {
        this.value = value;
    }

    @Override
    public void reset() {
        value = null;
    }

}
