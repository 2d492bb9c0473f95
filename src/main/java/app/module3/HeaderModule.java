/*
 * Binds the header of an information section and turns clicks on its info span into a
 * ShowInfoEvent on the EventBus. The header text is set only for a visible model. The click
 * subscription is added only when that visible model also has the HEADER_WITH_INFO module type.
 */
package app.module3;

import com.evtetra.views.common.customviews.CommonHeaderLayout;

import app.checkout11.ShowInfoEvent;
import app.checkout11.ShowInfoEventData;
import app.module.BaseModelView;
import app.resources4.StringIds;
import org.greenrobot.eventbus.EventBus;
import checkout.modules.YourInformationHeaderModel;

public class HeaderModule extends BaseModelView<CommonHeaderLayout, YourInformationHeaderModel> {
    private final EventBus bus;

    public HeaderModule(EventBus bus) {
        this.bus = bus;
    }

    @Override
    public void onLayoutReady(CommonHeaderLayout layout, int superPublicFix, long superPublicFix1) {
        super.onLayoutReady(layout, superPublicFix, superPublicFix1);
        layout.setupVisibility(model);
        if (model.isVisible) {
            layout.setHeaderText(model.visibility);
            // The constant comes first in equals, so a null moduleType counts as a plain header
            // instead of throwing.
            if ("HEADER_WITH_INFO".equals(model.moduleType)) {
                layout.setSpannable(model.visibility);
                addDisposables(layout.clickSubject.subscribe(this::dispatchInfoClick));
            }
        }
        // An order of 0 keeps the layout's default title style.
        if (model.order != 0) layout.setTitleTextViewStyle(model.order);
    }

    private void dispatchInfoClick(String id) throws Exception {
        // The clicked id is ignored; the event carries the model's titleResId with the default
        // info data.
        bus.post(new ShowInfoEvent(model.titleResId, ShowInfoEventData.defaultData));
    }

    @Override
    public int getLayoutId() {
        return StringIds.headerModule;
    }

    public static class HeaderModuleBinder extends BaseModelView.BaseViewBinder<HeaderModule, YourInformationHeaderModel> {
        public HeaderModuleBinder(HeaderModule adapter) {
            super(adapter);
        }
    }
}
