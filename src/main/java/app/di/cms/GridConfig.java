package app.di.cms;

/**
 * Grid settings a CMS screen hands to its component: the column count and, for screens that set
 * them, whether every module view is cached, whether the left tablet column is shown and the
 * screen's background colour (transparent unless given).
 */
public final class GridConfig {
    private final int spanCount;
    private final boolean cacheAllViews;
    private final boolean enableLeftTabletColumn;
    private final int cmsBackgroundColor;

    public GridConfig(int spanCount) {
        this(spanCount, false, false, 0);
    }

    public GridConfig(int spanCount, boolean cacheAllViews, boolean enableLeftTabletColumn,
            int cmsBackgroundColor) {
        this.spanCount = spanCount;
        this.cacheAllViews = cacheAllViews;
        this.enableLeftTabletColumn = enableLeftTabletColumn;
        this.cmsBackgroundColor = cmsBackgroundColor;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public boolean getCacheAllViews() {
        return cacheAllViews;
    }

    public boolean getEnableLeftTabletColumn() {
        return enableLeftTabletColumn;
    }

    public int getCmsBackgroundColor() {
        return cmsBackgroundColor;
    }
}
