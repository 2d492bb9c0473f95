package appres;

/**
 * Integers of the category screens.
 */
public final class IntegerResources {

    private IntegerResources() {
    }

    public static final int plp_grid_columns = R.integer.plp_grid_columns;
}
