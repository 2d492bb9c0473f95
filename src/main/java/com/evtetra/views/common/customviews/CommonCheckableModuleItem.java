/*
 * Binds a CommonCheckableModel to its CommonCheckableModuleLayout. Each bind sets the check icon,
 * the label, the extra message and the offset, and turns each layout click into a RangeHolder
 * event posted on the EventBus.
 */
package com.evtetra.views.common.customviews;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.di.BigOffsetable;

import app.checkout5.OffsetProvider;

import app.checkout11.RangeHolder;

import checkout.modules.CommonCheckableModel;

import app.module.BaseModelView;

import app.resources4.StringIds;

public class CommonCheckableModuleItem extends BaseModelView<CommonCheckableModuleLayout, CommonCheckableModel> {

    private final EventBus navigator;
    private final OffsetProvider offsetUsability;

    public CommonCheckableModuleItem(@BigOffsetable OffsetProvider offsetUsability, EventBus navigator) {
        this.navigator = navigator;
        this.offsetUsability = offsetUsability;
    }

    @Override
    public int getLayoutId() {return StringIds.common_checkable_module_layout;}

    @Override
    public void onLayoutReady(CommonCheckableModuleLayout layout, int position, long itemId) {
        super.onLayoutReady(layout, position, itemId);
        // Both branches are needed because a recycled layout may still show the icon from an
        // earlier model.
        if (model.isChecked()) layout.showIcon(); else layout.hideIcon();
        layout.setLabelResource(model.getDescriptionRes(), model.isChecked());
        // Set on every bind: the layout hides the line for a missing message, so a recycled layout
        // drops a message from an earlier model.
        layout.setAdditionalMessage(model.getAdditionalMessage());
        // The injected offset provider is used only for offsetable models; any other model gets
        // OffsetProvider.DEFAULT.
        layout.setOffsetUsability(model.getOffsetable() ? offsetUsability : OffsetProvider.DEFAULT);
        // The click subscription goes into the base class disposables rather than being left
        // unmanaged.
        addDisposables(layout.clicks().subscribe(ignore -> publishSelection(ignore)));
    }

    /**
     * Posts the model's brand id together with its position in the list, so a subscriber can tell
     * which row was picked.
     */
    private void publishSelection(Object ignore) throws Exception {
        RangeHolder rangeHolder = RangeHolder.of(model.getBrandID(), model.getPositionInList());
        navigator.post(rangeHolder);
    }

    public static class CommonCheckableModuleHolder extends BaseModelView.BaseViewBinder<CommonCheckableModuleItem, CommonCheckableModel> {

        public CommonCheckableModuleHolder(CommonCheckableModuleItem provider) {
            super(provider);
        }
    }

}
