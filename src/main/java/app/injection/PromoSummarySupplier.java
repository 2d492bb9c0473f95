/*
 * Declares an Observable stream of CheckoutResult values and a way to restore one from saved
 * module items.
 */
package app.injection;

import app.checkout.modules.CheckoutResult;
import app.converter.ModuleItem;

import java.util.List;

public interface PromoSummarySupplier {
    io.reactivex.rxjava3.core.Observable<CheckoutResult> getSummaryProvider();

    CheckoutResult forShipments(List<ModuleItem> moduleItems);
}
