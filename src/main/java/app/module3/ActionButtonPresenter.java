/*
 * Binds an ActionButtonModel to a CommonActionButtonLayout and turns each click into an EventBus
 * post. It picks the icon or label, text colour, background and margins from the model, and uses
 * default resources where a model value is not positive.
 */
package app.module3;

import checkout.modules.ActionButtonModel;
import app.checkout11.KeyHolder;
import org.greenrobot.eventbus.EventBus;
import app.module.BaseModelView;
import app.resources4.BoolIds;
import app.resources4.DrawableIds;
import app.resources4.StringIds;

import com.evtetra.views.common.customviews.CommonActionButtonLayout;

public class ActionButtonPresenter extends BaseModelView<CommonActionButtonLayout, ActionButtonModel> {

    private final EventBus eventBus;

    public ActionButtonPresenter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Reads model at click time, so the posted KeyHolder carries the textColor of whatever model
     * is bound when the click happens.
     */
    private void dispatchAction(Object o) throws Exception {
        eventBus.post(KeyHolder.of(model.textColor));
    }

    @Override
    public int getLayoutId() {
        return StringIds.common_action_button_layout;
    }

    @Override
    public void onLayoutReady(CommonActionButtonLayout layout, int position, long itemId) {
        super.onLayoutReady(layout, position, itemId);

        // A resource id counts as set only when it is positive; 0 or a negative value falls back
        // to the text label.
        if (model.iconResId > 0)
            layout.setupContent(model.iconResId);
        else
            layout.setupContent(model.label);

        // marginTop is used as the text colour resource and marginBottom as the background, so go
        // by this use rather than the field names.
        if (model.marginTop > 0)
            layout.setTextColor(model.marginTop);
        else
            layout.setTextColor(BoolIds.default_color);

        if (model.marginBottom > 0)
            layout.setButtonBackground(model.marginBottom);
        else
            layout.setButtonBackground(DrawableIds.default_button_background);

        layout.setButtonMargins(model.backgroundColor, model.paddingStart);

        // Held by the base view, which clears it on the next bind, so only one handler is active at
        // a time.
        addDisposables(layout.clicks().subscribe(this::dispatchAction));
    }

    public static class ActionButtonViewHolder extends BaseViewBinder<ActionButtonPresenter, ActionButtonModel> {

        public ActionButtonViewHolder(ActionButtonPresenter modelView) {
            super(modelView);
        }

    }
}
