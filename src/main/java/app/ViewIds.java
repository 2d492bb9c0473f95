package app;

/**
 * The view ids of the product information dialog, as it names them.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int ib_Tag_Close = R.id.ib_Tag_Close;
    public static final int pbInfoTabContent = R.id.pbInfoTabContent;
    public static final int tvInfoTabHeaderInModalToolbar = R.id.tvInfoTabHeaderInModalToolbar;
    public static final int wvInfoTabContent = R.id.wvInfoTabContent;
}
