package lineitems;

import com.evtetra.common.storages.AtomicReferenceBasedStorage;
import com.evtetra.models.bo.checkout.LineItemBO;

/**
 * The in-memory level of the line item storage: the line item the checkout is working on.
 */
public class LineItemSource extends AtomicReferenceBasedStorage<LineItemBO> {
}
