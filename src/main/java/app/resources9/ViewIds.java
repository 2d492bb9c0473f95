package app.resources9;

/**
 * View ids, read by other code by field name.
 */
public final class ViewIds {

    public static int view0006 = 2131296262;
    public static int view0008 = 2131296264;

}
