/*
 * Gives equal top and bottom offsets, both read from the default_offset dimension resource in
 * pixels when the object is built.
 */
package app.checkout5;

import android.content.Context;

import app.resources4.DimenIds;
import com.evtetra.common.di.ApplicationContext;

public class DefaultOffsetProvider implements OffsetProvider {

    private final int bottomOffset;
    private final int topOffset;

    public DefaultOffsetProvider(@ApplicationContext Context applicationContext) {
        // The value is read once and converted to whole pixels, so later configuration changes do
        // not update it.
        this.bottomOffset = applicationContext.getResources().getDimensionPixelSize(com.evtetra.R.dimen.default_offset);
        this.topOffset = bottomOffset;
    }

    @Override
    public int getTopOffset() {
        return topOffset;
    }

    @Override
    public int getBottomOffset() {
        return bottomOffset;
    }
}
