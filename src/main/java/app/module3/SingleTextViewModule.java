/*
 * Binds a single text view module from a CommonTextViewModel and also acts as its
 * ColumnSpanProvider. onLayoutReady applies, in this order, visibility, offset, text, style, text
 * padding, background, gravity, outer padding and the module id. It skips style and background
 * when their ids are the -1 sentinel.
 */
package app.module3;

import android.annotation.SuppressLint;

import com.evtetra.views.common.customviews.CommonSingleTextViewModuleLayout;

import app.layout.ColumnSpanProvider;
import app.module.BaseModelView;
import app.resources4.StringIds;
import checkout.modules.CommonTextViewModel;

public class SingleTextViewModule extends BaseModelView<CommonSingleTextViewModuleLayout, CommonTextViewModel> implements ColumnSpanProvider {

    public SingleTextViewModule() {
        // Registers this module under ColumnSpanProvider in the inherited eventDispatcher as soon
        // as it is constructed, before any model is bound.
        eventDispatcher.bind(ColumnSpanProvider.class, this);
    }

    private void applyVisibility(CommonSingleTextViewModuleLayout layout) {
        if (model.isVisible) {
            layout.showText();
        } else {
            layout.hideText();
        }
    }

    @SuppressLint("ResourceType")
    private void applyBackground(CommonSingleTextViewModuleLayout layout) {
        // A value of -1 means no resource, so the layout keeps its current background.
        if (model.textSizeId != -1) {
            layout.setBackgroundColor(model.textSizeId);
        }
    }

    private void applyStyle(CommonSingleTextViewModuleLayout layout) {
        // A value of -1 means no resource, so the layout keeps its current style.
        if (model.textColorId != -1) {
            layout.setStyle(model.textColorId);
        }
    }

    @Override
    public void onLayoutReady(CommonSingleTextViewModuleLayout layout, int i, long l) {
        super.onLayoutReady(layout, i, l);
        applyVisibility(layout);
        layout.setupOffsetIfItNeeds(model);
        layout.setTextDescription(model.textResId);
        applyStyle(layout);
        layout.setTextPaddingResources(model.marginStart, model.marginEnd, model.marginTop, model.marginBottom);
        applyBackground(layout);
        layout.setTextGravity(model.gravity);
        // The arguments here go top, bottom, start, end, unlike the start, end, top, bottom order
        // of setTextPaddingResources above.
        layout.setPaddingResources(model.topSpacing, model.bottomSpacing, model.startSpacing, model.endSpacing);
        layout.setBoundModuleId(model.moduleId);
    }

    @Override
    public int getLayoutId() {
        return StringIds.singleTextViewModule;
    }

    @Override
    public int getColumnSpan() {
        // Reads the bound model's maxLines at call time, so the span follows whichever model is
        // currently bound.
        return model.maxLines;
    }

    public static class SingleTextViewModuleBinder extends BaseModelView.BaseViewBinder<SingleTextViewModule, CommonTextViewModel> {
        public SingleTextViewModuleBinder(SingleTextViewModule adapter) {
            super(adapter);
        }
    }
}
