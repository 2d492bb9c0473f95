/*
 * Declares getting a fresh DataSourceBundle or restoring one from saved module items.
 */
package app.injection;

import app.checkout.modules.DataSourceBundle;
import app.converter.ModuleItem;

import java.util.List;

public interface PaymentSummaryFactory {

    DataSourceBundle get();

    DataSourceBundle forShipments(List<ModuleItem> moduleItems);
}
