/*
 * Declares building a GiftOptionScreenModel from a list of GiftOptionBO records, or restoring it
 * from saved module items.
 */
package app.injection;

import app.checkout.modules.GiftOptionScreenModel;
import app.converter.ModuleItem;

import com.evtetra.models.bo.checkout.GiftOptionBO;

import java.util.List;

public interface TelsaTiaSummaryFactory {
    GiftOptionScreenModel forTelsaTia(List<GiftOptionBO> telsaTia);

    GiftOptionScreenModel forShipments(List<ModuleItem> moduleItems);
}
