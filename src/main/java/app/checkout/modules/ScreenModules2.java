/*
 * Wraps a screen's module list with three button ids. Callers can test which button an id belongs
 * to and find the payment method module in the list. Equality and hash code cover the list and all
 * three ids.
 */
package app.checkout.modules;

import app.converter.ModuleItem;
import checkout.payment3.PaymentMethodModule;

import java.util.List;

/**
 * Modules of the create payment method screen together with its button ids.
 */
public class ScreenModules2 {
    /**
     * The list of modules
     */
    private List<ModuleItem> modules;
    private final int primaryId;
    private final int secondaryId;
    private final int tertiaryId;

    /**
     * The list is kept as given. Ids are compared as plain ints, so if two of them are equal, both
     * matching has checks return true for that id.
     */
    public ScreenModules2(List<ModuleItem> modules, int primaryId, int secondaryId, int tertiaryId) {
        this.modules = modules;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.tertiaryId = tertiaryId;
    }

    /**
     * Find the create payment method model
     *
     * @return the {@link PaymentMethodModule}
     */
    public PaymentMethodModule findPaymentModel() {
        // Returns the first PaymentMethodModule in list order and ignores any later ones; a list
        // with none throws IllegalArgumentException.
        for (ModuleItem module : modules) {
            if (module instanceof PaymentMethodModule) {
                PaymentMethodModule paymentMethodModule = (PaymentMethodModule) module;
                return paymentMethodModule;
            }
        }
        throw new IllegalArgumentException("Create Payment method screen must contain CreatePaymentMethodModel");
    }

    public List<ModuleItem> getModules() {
        return modules;
    }

    /**
     * Scans the list on every call and returns the found module's type field, throwing as
     * findPaymentModel does when there is none.
     */
    public int getPaymentDayCount() {
        return findPaymentModel().type;
    }

    public boolean hasSecondaryId(int buttonId) {
        return this.secondaryId == buttonId;
    }

    public boolean hasPrimaryId(int buttonId) {
        return this.primaryId == buttonId;
    }

    public boolean hasTertiaryId(int buttonId) {
        return this.tertiaryId == buttonId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScreenModules2 that = (ScreenModules2) o;

        if (primaryId != that.primaryId) return false;
        if (secondaryId != that.secondaryId) return false;
        if (tertiaryId != that.tertiaryId) return false;
        return modules != null ? modules.equals(that.modules) : that.modules == null;

    }

    /**
     * Example: null modules with ids 1, 2 and 3 give 0, then 1, then 33, and finally 31 * 33 + 3 =
     * 1026.
     */
    @Override
    public int hashCode() {
        int result = modules != null ? modules.hashCode() : 0;
        result = 31 * result + primaryId;
        result = 31 * result + secondaryId;
        result = 31 * result + tertiaryId;
        return result;
    }


}
