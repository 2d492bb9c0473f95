package com.evtetra.cms;

import com.evtetra.R;

/**
 * Integer resource ids of the content pages.
 */
public final class CmsIntegers {
    public static int plp_grid_columns = R.integer.plp_grid_columns;

    private CmsIntegers() {
    }
}
