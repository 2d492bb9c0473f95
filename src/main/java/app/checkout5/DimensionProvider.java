/*
 * Supplies the item offset dimension, resolved to pixels from the application context's resources,
 * as both the top and the bottom offset.
 */
package app.checkout5;

import android.content.Context;

import app.resources4.DimenIds;
import com.evtetra.common.di.ApplicationContext;

public class DimensionProvider implements OffsetProvider {

    private final int pixelSize;
    private final int cachedPixelSize;

    public DimensionProvider(@ApplicationContext Context context) {
        // Read once at construction; both fields hold the same value.
        cachedPixelSize = pixelSize = context.getResources().getDimensionPixelSize(com.evtetra.R.dimen.item_offset);

    }

    @Override
    public int getTopOffset() {
        return cachedPixelSize;
    }

    @Override
    public int getBottomOffset() {
        return pixelSize;
    }

}
