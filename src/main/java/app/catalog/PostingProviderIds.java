/*
 * Supplies the provider ids EventDispatcher matches against event flags.
 */
package app.catalog;

import com.evtetra.analytics.BufferSizes;

public class PostingProviderIds {

    /**
     * Returns the BufferSizes.sizes array itself.
     */
    int[] getProviderIds() {
        return BufferSizes.sizes;
    }

}
