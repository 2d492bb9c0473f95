/*
 * Holds six type name strings and nine integer codes; the codes sit in a fixed-size list, so
 * adding to or removing from it throws.
 */
package app.checkout9;

import java.util.Arrays;
import java.util.List;

public class CheckoutConstants {

    public static final String[] TYPE_NAMES = {"InStock", "AdvancedOrder", "Waitlist", "BulkItem", "IxnoTor", "DropShip"};

    public static final List<Integer> SPECIAL_ERROR_CODES = Arrays.asList(60051, 60053, 60054, 60055, 60056, 60050, 10003, 10002, 11111);
}
