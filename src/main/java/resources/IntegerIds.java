package resources;

/**
 * Integer resources of the app.
 */
public final class IntegerIds {

    public static final int gridColumnCount = com.evtetra.R.integer.gridColumnCount;

    private IntegerIds() {
    }
}
