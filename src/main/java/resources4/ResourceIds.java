/*
 * Holds a single static, non-final int id for an icon resource.
 */
package resources4;

public final class ResourceIds {

    public static int iconResId = 2131230840;
}
