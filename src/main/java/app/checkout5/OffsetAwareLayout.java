/*
 * A base module layout that reports offsets through a replaceable OffsetProvider, starting with
 * the all-zero default and rebuilt from a CheckoutModule by setupOffsetIfItNeeds.
 */
package app.checkout5;

import android.content.Context;
import android.util.AttributeSet;

import checkout.modules2.CheckoutModule;
import com.evtetra.cms.modules.layout.BaseModuleLayout;

public abstract class OffsetAwareLayout extends BaseModuleLayout implements OffsetProvider {

    public OffsetProvider offset = DEFAULT;

    public OffsetAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void resetOffsetToDefault() {
        offset = DEFAULT;
    }

    @Override
    public int getTopOffset() {
        return offset.getTopOffset();
    }

    @Override
    public int getBottomOffset() {
        return offset.getBottomOffset();
    }

    public void setOffsetUsability(OffsetProvider offsetUsability) {
        offset = offsetUsability;
    }

    public void setupOffsetIfItNeeds(CheckoutModule module) {
        // Only the case where both values are -1 returns to the default. Index 8 with position -1
        // gives top 8 and bottom 0.
        if (module.index == -1 && module.position == -1) {
            resetOffsetToDefault();
        } else {
            // The anonymous provider keeps the module reference and reads its fields on each call
            // instead of copying them.
            offset = new OffsetProvider() {
                @Override
                public int getTopOffset() {
                    return module.index != -1
                            ? module.index
                            : 0;
                }

                @Override
                public int getBottomOffset() {
                    return module.position != -1
                            ? module.position
                            : 0;
                }
            };
        }
    }
}
