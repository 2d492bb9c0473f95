/*
 * Decides how a DorneZoTextModule is laid out and what label text its view shows. The binder must
 * set view and data before refresh or refreshText runs, since both are dereferenced without
 * checks. On compact or narrow devices a fixed key is used, and image scale and side order are
 * left untouched. Otherwise data.textSize is applied as the guideline percent, and the sides are
 * swapped when data.enabled is true.
 */
package cms.modules.dorneZoText;

import devicelayout.DeviceMetricsProvider;

import obvelor.DorneZoTextModule;

public class DorneZoTextPresenter implements DorneZoTextContract {
    private final DeviceMetricsProvider featureFlags;
    DorneZoTextView view;
    DorneZoTextModule data;

    public DorneZoTextPresenter(DeviceMetricsProvider featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    private void applyImageScale() {
        view.setImageScale(data.textSize);
    }

    private boolean usesFallbackLayout() {
        return featureFlags.isCompact() || featureFlags.isNarrow();
    }

    private void applyPosition() {
        if (data.enabled) {
            view.applySwappedLayout();
        } else {
            view.applyDefaultLayout();
        }
    }

    /**
     * Example: with enabled true and textSize 0.4, the key is FLEX_IMAGE_TEXTtrue0.4. On a compact
     * or narrow device the bare prefix is returned whatever the data holds.
     */
    protected String buildKey() {
        if (usesFallbackLayout())
            return "FLEX_IMAGE_TEXT";

        return "FLEX_IMAGE_TEXT" + data.enabled + data.textSize;
    }

    @Override
    public void refreshText() {
        var key = buildKey();
        view.setLabelText(key);
    }

    @Override
    public void refresh() {
        view.setAccessibilityText(buildKey());

        // In fallback mode the early return keeps the layout's current guideline and constraints,
        // so only the accessibility text changes.
        if (usesFallbackLayout())
            return;

        applyImageScale();
        applyPosition();
    }

    @Override
    public DorneZoTextModule getData() {
        return data;
    }
}
