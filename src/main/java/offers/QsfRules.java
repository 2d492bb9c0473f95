package offers;

import java.util.Set;

import javax.inject.Inject;

import app.storage2.NameCountPair;
import app.storage2.ReferenceFlagCache;

/**
 * Whether the customer has accepted the quick special financing terms for a line item (product
 * number and index), as QsfOffersMediator marks them in the shared ReferenceFlagCache on
 * acceptance.
 */
public class QsfRules {

    private final ReferenceFlagCache qsfTracker;

    @Inject
    public QsfRules(ReferenceFlagCache qsfTracker) {
        this.qsfTracker = qsfTracker;
    }

    public boolean isApproved(String sku, int index) {
        return qsfTracker.lookup(sku, index);
    }

    /**
     * True when every given line item key has its terms accepted.
     */
    public boolean isEligible(Set<NameCountPair> offerKeys) {
        for (NameCountPair key : offerKeys) {
            if (!qsfTracker.lookup(key.getName(), key.getCount())) {
                return false;
            }
        }
        return true;
    }
}
