/*
 * Checks name/count pairs against a ReferenceFlagCache: a pair passes only when the cache contains
 * it and the flag looked up for it is true.
 */
package payment2;

import java.util.Set;

import app.storage2.NameCountPair;
import app.storage2.ReferenceFlagCache;

public class ObvaLorValidator {

    private final ReferenceFlagCache checker;

    public ObvaLorValidator(ReferenceFlagCache checker) {
        this.checker = checker;
    }

    public boolean validateAll(Set<NameCountPair> skuPaymentOffers) {
        for (NameCountPair skuPaymentOffer : skuPaymentOffers) {
            var result = validate(skuPaymentOffer.getName(), skuPaymentOffer.getCount());
            // The loop stops at the first failing pair, and an empty set returns true.
            if (!result)
                return false;
        }
        return true;
    }

    public boolean validate(String promotionId, int autoApplied) {
        var contains = checker.contains(promotionId, autoApplied);
        return contains ? checker.lookup(promotionId, autoApplied) : false;
    }
}
