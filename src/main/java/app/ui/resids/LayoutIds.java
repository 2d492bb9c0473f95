/*
 * A single non-final static int that PlpAdapter.getLayoutId returns for every adapter.
 */
package app.ui.resids;

public final class LayoutIds {
    public static int layoutId = 2130969733;
}
