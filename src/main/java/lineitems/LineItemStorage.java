package lineitems;

import com.evtetra.common.storages.MemoryToFileSystemDecorator;
import com.evtetra.models.bo.checkout.LineItemBO;

/**
 * Storage of the current line item: memory first, the parcelled copy as the fallback.
 */
public class LineItemStorage extends MemoryToFileSystemDecorator<LineItemBO> {

    public LineItemStorage(LineItemSource source, LineItemStorageConfig config) {
        super(source, config);
    }
}
