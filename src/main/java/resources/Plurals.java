package resources;

/**
 * Plural resources of the app.
 */
public final class Plurals {

    public static final int missingFields = com.evtetra.R.plurals.missingFields;

    private Plurals() {
    }
}
