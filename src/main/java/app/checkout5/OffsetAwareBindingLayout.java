/*
 * A data-binding module layout that reports top and bottom offsets through a replaceable
 * OffsetProvider, which starts as the all-zero default. setupOffsetIfItNeeds chooses that provider
 * from a CheckoutModule, and setOffsetUsability or resetOffset replace it directly.
 */
package app.checkout5;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import checkout.modules2.CheckoutModule;
import com.evtetra.cms.modules.layout.BindingModuleLayout;

public abstract class OffsetAwareBindingLayout<B extends ViewDataBinding>
        extends BindingModuleLayout<B> implements OffsetProvider {

    public OffsetProvider offset = DEFAULT;

    public OffsetAwareBindingLayout(Context context, AttributeSet attrs) {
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

    public void resetOffset() {
        resetOffsetToDefault();
    }

    public void setOffsetUsability(OffsetProvider offsetUsability) {
        offset = offsetUsability;
    }

    /**
     * Falls back to the default only when both index and position are -1. Otherwise index gives
     * the top offset and position the bottom, with a -1 read as 0. Example: index 16 and position
     * -1 give top 16 and bottom 0.
     */
    public void setupOffsetIfItNeeds(CheckoutModule module) {
        if (module.index == -1 && module.position == -1) {
            resetOffsetToDefault();
        } else {
            // Keeps the module reference and reads its fields on every call, so later changes to
            // that module show up in the offsets.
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
