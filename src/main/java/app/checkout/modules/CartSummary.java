/*
 * Holds a finished checkout module list together with its type, group and subtype codes, a sparse
 * map of names keyed by int id, three public id sets and a totals toggle module. Callers test the
 * codes with the matches methods and pull out particular modules by scanning the list in order.
 * Equality and the hash cover every field except subtype, so two summaries that differ only in
 * subtype compare equal.
 */
package app.checkout.modules;

import android.util.SparseArray;

import app.converter.ModuleItem;
import checkout.modules.CheckoutSubmitButtonItem;
import util.pool.Pair2;
import checkout.modules2.ToggleModule;
import checkout.modules2.PrivacyPolicyModule;
import com.evtetra.common.utils.Optional;

import java.util.List;
import java.util.Set;

public class CartSummary {

    private final List<ModuleItem> items;
    private final int type;
    private final int group;
    private final int subtype;
    private final SparseArray<Pair2<String, Integer>> namesById;
    private final ToggleModule totals;

    /**
     * The sets are exposed as public fields and stored as given, so callers share them with
     * whoever built this summary.
     */
    public final Set<Integer> optionIds;
    public final Set<Integer> couponIds;
    public final Set<Integer> giftIds;

    public CartSummary(List<ModuleItem> items, int type, int group, int subtype, SparseArray<Pair2<String, Integer>> namesById, Set<Integer> optionIds, Set<Integer> couponIds, Set<Integer> giftIds, ToggleModule totals) {
        this.items = items;
        this.type = type;
        this.group = group;
        this.subtype = subtype;
        this.namesById = namesById;
        this.optionIds = optionIds;
        this.couponIds = couponIds;
        this.giftIds = giftIds;
        this.totals = totals;
    }

    public SparseArray<Pair2<String, Integer>> getNamesById() {
        return this.namesById;
    }

    public List<ModuleItem> getItems() {
        return this.items;
    }

    /**
     * Returns the first CheckoutSubmitButtonItem in list order, or empty; any later ones are never
     * reached.
     */
    public Optional<CheckoutSubmitButtonItem> findDeliveryOption() {
        for (ModuleItem item : this.items) {
            if (item instanceof CheckoutSubmitButtonItem) {
                return Optional.of((CheckoutSubmitButtonItem) item);
            }
        }
        return Optional.empty();
    }

    /** The first privacy policy module in list order, or empty when there is none. */
    public Optional<PrivacyPolicyModule> getPrivacyPolicyModule() {
        for (ModuleItem item : this.items) {
            if (item instanceof PrivacyPolicyModule) {
                return Optional.of((PrivacyPolicyModule) item);
            }
        }
        return Optional.empty();
    }

    public ToggleModule getTotals() {
        return this.totals;
    }

    /**
     * Compares the type code only; group and subtype are checked by their own methods.
     */
    public boolean matchesType(int type) {
        return this.type == type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class rather than using instanceof, so a subclass instance never
        // equals a CartSummary.
        if (o != null && this.getClass() == o.getClass()) {
            CartSummary that = (CartSummary) o;
            // The cheap int compares run before the collection compares; subtype is never
            // compared.
            if (this.type != that.type) {
                return false;
            }
            if (this.group != that.group) {
                return false;
            }
            // Each reference field counts as equal when both sides are null or when equals on this
            // side's value holds.
            if (this.items != null ? !this.items.equals(that.items) : that.items != null) {
                return false;
            }
            if (this.namesById != null ? !this.namesById.equals(that.namesById) : that.namesById != null) {
                return false;
            }
            if (this.optionIds != null ? !this.optionIds.equals(that.optionIds) : that.optionIds != null) {
                return false;
            }
            if (this.couponIds != null ? !this.couponIds.equals(that.couponIds) : that.couponIds != null) {
                return false;
            }
            if (this.giftIds != null ? !this.giftIds.equals(that.giftIds) : that.giftIds != null) {
                return false;
            }
            // The totals compare is the last check, so once all earlier fields match, its result
            // decides equality.
            if (this.totals != null) {
                return this.totals.equals(that.totals);
            } else {
                return that.totals == null;
            }
        } else {
            return false;
        }
    }

    public boolean hasNoItems() {
        // A null list makes this throw NullPointerException, while equals and hashCode treat a
        // null list as a value.
        return this.items.isEmpty();
    }

    public boolean matchesSubtype(int subType) {
        return this.subtype == subType;
    }

    public boolean matchesGroup(int group) {
        return this.group == group;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals checks, each null adding 0, through the usual
        // multiply-by-31 chain; leaving out subtype keeps the hash consistent with equals.
        int result = this.items != null ? this.items.hashCode() : 0;
        result = 31 * result + this.type;
        result = 31 * result + (this.namesById != null ? this.namesById.hashCode() : 0);
        result = 31 * result + (this.optionIds != null ? this.optionIds.hashCode() : 0);
        result = 31 * result + (this.couponIds != null ? this.couponIds.hashCode() : 0);
        result = 31 * result + (this.giftIds != null ? this.giftIds.hashCode() : 0);
        result = 31 * result + (this.totals != null ? this.totals.hashCode() : 0);
        result = 31 * result + this.group;
        return result;
    }
}
