/*
 * Remembers a boolean for each product id and required item amount in an application-scoped
 * ArrayMap keyed by NameCountPair. contains() tells whether a pair has been recorded at all, while
 * lookup() reports its flag and treats an absent pair as false. markTrue() and markFalse()
 * overwrite any earlier flag, and clear() empties the map.
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

@ApplicationScope
public class ReferenceFlagCache {

    final androidx.collection.ArrayMap<NameCountPair, Boolean> flags = new androidx.collection.ArrayMap<>();

    /**
     * Unlike lookup(), this returns true for a pair marked false.
     */
    public boolean contains(String productId, int requiredItemAmount) {
        NameCountPair pair = NameCountPair.create(productId, requiredItemAmount);
        return flags.containsKey(pair);
    }

    /**
     * @return true, if the entry is present and flag is true, otherwise false
     */
    public boolean lookup(String productId, int requiredItemAmount) {
        Boolean flag = flags.get(NameCountPair.create(productId, requiredItemAmount));
        // A missing entry gives a null Boolean, which would throw if unboxed, so it is answered
        // with false first.
        if (ReferenceCheckerHelper.isNull(flag)) {
            return false;
        } else {
            return flag;
        }
    }

    public void clear() {
        flags.clear();
    }

    public void markTrue(String productId, int requiredItemAmount) {
        flags.put(NameCountPair.create(productId, requiredItemAmount), true);
    }

    public void markFalse(String productId, int requiredItemAmount) {
        flags.put(NameCountPair.create(productId, requiredItemAmount), false);
    }
}
