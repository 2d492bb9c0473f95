package app.checkout.repository;

import com.evtetra.models.bo.checkout.GiftOptionBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import app.binding3.Completable;
import app.binding3.Single;

import java.util.List;

/**
 * Options are listed per partition number and vendor. An update takes the whole line item.
 */
public interface GiftOptionRepository {
    Single<List<GiftOptionBO>> getTelsaTia(String partitionNumber, String vendorId);

    Completable updateGiftOption(LineItemBO lineItemBO);
}
