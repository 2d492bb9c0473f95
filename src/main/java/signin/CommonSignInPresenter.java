/*
 * Presenter that binds a CommonSignInNavigableLayout to a ContinueAsNewCustomerModule. Once the
 * layout is ready it sets visibility and the description from the model and installs a delegate
 * that posts an IndexHolder built from model.position5 on the EventBus.
 */
package signin;

import app.checkout.module.ContinueAsNewCustomerModule;
import app.checkout11.IndexHolder;
import app.module.BaseModelView;
import app.resources4.StringIds;
import org.greenrobot.eventbus.EventBus;
import com.evtetra.views.signin.customviews.CommonSignInNavigableLayout;

public class CommonSignInPresenter extends BaseModelView<CommonSignInNavigableLayout, ContinueAsNewCustomerModule> {

    private final EventBus router;

    public CommonSignInPresenter(final EventBus router) {
        this.router = router;
    }

    /**
     * Reads model.position5 when the delegate fires, not when it was installed, so it posts the
     * value of whichever model is bound at that moment.
     */
    private void notifyDelegate() {
        this.router.post(new IndexHolder(model.position5));
    }

    @Override
    public void onLayoutReady(CommonSignInNavigableLayout layout, int position, long id) {
        super.onLayoutReady(layout, position, id);
        layout.setupVisibility(model);
        layout.setupDescription(model.position5);
        layout.setDelegate(() -> notifyDelegate());
    }

    @Override
    public int getLayoutId() {
        // The layout resource id is taken from StringIds.
        return StringIds.common_sign_in_navigable_layout;
    }

    public static class CommonSignInPresenterFactory extends BaseViewBinder<CommonSignInPresenter, ContinueAsNewCustomerModule> {

        public CommonSignInPresenterFactory(final CommonSignInPresenter presenter) {
            super(presenter);
        }
    }
}
