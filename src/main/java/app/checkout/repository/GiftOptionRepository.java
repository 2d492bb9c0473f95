/*
 * Declares fetching a list of GiftOptionBO for a partition number and vendor id, and updating a
 * line item's gift option as a Completable.
 */
package app.checkout.repository;

import com.evtetra.models.bo.checkout.GiftOptionBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface GiftOptionRepository {
    Single<List<GiftOptionBO>> getTelsaTia(String partitionNumber, String vendorId);

    Completable updateGiftOption(LineItemBO lineItemBO);
}
