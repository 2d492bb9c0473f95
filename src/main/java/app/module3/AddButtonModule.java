/*
 * Shows an add button for a checkout model and, when it is clicked, posts an IdValueD carrying the
 * model's initiatorId on the EventBus. onLayoutReady pushes the model data into the layout and
 * picks an offset provider. It then subscribes to clicks unless the disabled-mode rule stops it.
 * The nested binder wraps a module for the base binder machinery.
 */
package app.module3;

import com.evtetra.common.di.BigOffsetable;
import com.evtetra.views.common.customviews.CommonAddButtonModuleLayout;

import app.checkout11.IdValueD;
import app.checkout5.OffsetProvider;
import app.module.BaseModelView;
import app.resources4.StringIds;
import org.greenrobot.eventbus.EventBus;
import checkout.modules.AddButtonModel;

public class AddButtonModule extends BaseModelView<CommonAddButtonModuleLayout, AddButtonModel> {
    private final EventBus bus;
    private final OffsetProvider offsetUsability;

    public AddButtonModule(EventBus bus, @BigOffsetable OffsetProvider offsetUsability) {
        this.bus = bus;
        this.offsetUsability = offsetUsability;
    }

    @Override
    public void onLayoutReady(CommonAddButtonModuleLayout layout, int superPublicFix, long superPublicFix1) {
        super.onLayoutReady(layout, superPublicFix, superPublicFix1);
        layout.setModel(model);
        layout.setDescription(model.description);
        // Uses the injected @BigOffsetable provider only when the model asks for a bottom offset;
        // otherwise the layout keeps its own offset.
        layout.setOffsetUsability((model.needsBottomOffset) ? offsetUsability : layout.offset);
        // A button shown as disabled only reacts to clicks when the model allows it.
        if (model.showInDisabledMode && !model.isClickActionEnabledInDisabledMode()) return;
        // The subscription is handed to addDisposables. When the early return above is taken there
        // is no subscription, so clicks never post anything.
        addDisposables(layout.clicks().subscribe(this::dispatchAddAction));
    }

    private void dispatchAddAction(Object obj) throws Exception {
        // Reads model.initiatorId at click time, so the id posted is the one from the model bound
        // when the click happens; the click value itself is ignored.
        bus.post(IdValueD.of(model.initiatorId));
    }

    @Override
    public int getLayoutId() {
        return StringIds.addButtonModule;
    }

    public static class AddButtonModuleBinder extends BaseModelView.BaseViewBinder<AddButtonModule, AddButtonModel> {
        public AddButtonModuleBinder(AddButtonModule adapter) {
            super(adapter);
        }
    }
}
