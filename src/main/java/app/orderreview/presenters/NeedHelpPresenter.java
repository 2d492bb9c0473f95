/*
 * Wires the need-help row's two buttons to EventBus posts carrying the module's contentId. The
 * call button posts IdValueH.of(contentId) and the edit button posts an IntWrapper around it. The
 * presenter also reports itself as not selectable.
 */
package app.orderreview.presenters;

import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.views.orderreview.customviews.NeedHelpModuleLayout;

import app.checkout11.IdValueH;
import app.holder.IntWrapper;
import app.module.BaseModelView;
import app.resources4.StringIds;
import checkout.modules2.NeedHelpModule;
import org.greenrobot.eventbus.EventBus;

public class NeedHelpPresenter extends BaseModelView<NeedHelpModuleLayout, NeedHelpModule> {

    private final Context context;
    private final EventBus router;

    public NeedHelpPresenter(@ApplicationContext Context context, EventBus router) {
        this.context = context;
        this.router = router;
    }

    private void openCallDialog() {
        // contentId is read from the model bound at click time, because the delegate is a method
        // reference on this presenter rather than a captured value.
        router.post(IdValueH.of(model.contentId));
    }

    private void openEditDialog() {
        // Posts the same contentId as the call button, wrapped in a different event type, so
        // subscribers tell the two actions apart by type.
        router.post(new IntWrapper(model.contentId));
    }

    @Override
    public void onLayoutReady(NeedHelpModuleLayout layout, int recycled, long layoutId) {
        super.onLayoutReady(layout, recycled, layoutId);
        // Both delegates are set on every layout-ready call, replacing whatever the layout held
        // before.
        layout.setCallButtonDelegate(this::openCallDialog);
        layout.setEditButtonDelegate(this::openEditDialog);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return StringIds.NEED_HELP_LAYOUT;
    }

    public static class Factory extends BaseViewBinder<NeedHelpPresenter, NeedHelpModule> {
        public Factory(NeedHelpPresenter presenter) {
            super(presenter);
        }
    }
}
