/*
 * Declares how to obtain an OrderConfirmationScreen, either emitted once by a Single or built from
 * a ModuleItem list.
 */
package checkout4;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import app.checkout.modules.OrderConfirmationScreen;
import app.converter.ModuleItem;

public interface ItemSource {

    Single<OrderConfirmationScreen> getItemStream();

    OrderConfirmationScreen buildItem(List<ModuleItem> items);
}
