package productdetail;

import com.evtetra.R;

/**
 * String resource ids of the product detail stock status messages.
 */
public final class StringIds {
    public static int inStockMessage = R.string.stock_status_in_stock;
    public static int waitlistMessage = R.string.stock_status_waitlist;
    public static int cancelWaitMessage = R.string.stock_status_cancel_wait;
    public static int lowStockMessage = R.string.stock_status_low_stock;
}
