/*
 * Decides divider visibility for the text module from its bound data. refresh, called from the
 * view's bindView, checks the device type and then updateTextVisibility reads the title item.
 */
package app.zalrorex;

import app.module.ModuleDataHolder;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import devicelayout.DeviceMetricsProvider;

public class ZalroRexPresenter implements ModuleDataHolder {

    private final DeviceMetricsProvider state;
    ZalroRexView zalroRexView;
    ZalroRexData zalroRexData;

    public ZalroRexPresenter(DeviceMetricsProvider state) {
        this.state = state;
    }

    /**
     * Needs zalroRexData and zalroRexView from ZalroRexBinder.bind. Shows only when the title, its
     * action and non-blank action text all exist; for example a null titleText or a null action
     * leads to hideText.
     */
    private void updateTextVisibility() {
        if ((ReferenceCheckerHelper.isNotNull(zalroRexData.titleText)) &&
                ReferenceCheckerHelper.isNotNull(zalroRexData.titleText.action) &&
                ReferenceCheckerHelper.hasNonBlankText(zalroRexData.titleText.action.text)) {
            zalroRexView.showText();
        } else {
            zalroRexView.hideText();
        }
    }

    @Override
    public ZalroRexData getData() {
        return zalroRexData;
    }

    @Override
    public void refresh() {
        // Visibility is only updated when the device is a tablet or a phone.
        if (!((state.isTablet()) || (state.isPhone()))) {
            return;
        }
        updateTextVisibility();
    }

    @Override
    public void start() {}

    @Override
    public void stop() {}
}
