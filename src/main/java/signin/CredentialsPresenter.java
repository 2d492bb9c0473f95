/*
 * Presenter that binds a CredentialsLayout to a SignInCredentials model through a LayoutBinding
 * controller. The constructor does not set the controller; Factory.bind supplies it through
 * bindController, so bind must run before onLayoutReady or recycle, which both use it.
 */
package signin;

import app.checkout.module.SignInCredentials;
import app.checkout5.SummarySection;
import app.layout.ModuleCallbacks;
import app.module.BaseModelView;
import app.module.ViewBinder;
import app.resources4.StringIds;
import app.signin.CredentialsLayoutBinder;
import app.signin.LayoutBinding;
import com.evtetra.views.signin.customviews.CredentialsLayout;

public class CredentialsPresenter extends BaseModelView<CredentialsLayout, SignInCredentials> {

    /**
     * Null until bindController is called.
     */
    private LayoutBinding credentialsController;
    private final SummarySection authRepository;

    public CredentialsPresenter(final SummarySection authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public void onLayoutReady(CredentialsLayout view, int position, long id) {
        super.onLayoutReady(view, position, id);
        credentialsController.bind(view);
        view.setupOffsetIfItNeeds(model);
    }

    @Override
    public void recycle() {
        // Disposes the controller's binding; a later onLayoutReady calls bind on it again.
        credentialsController.dispose();
    }

    @Override
    public int getLayoutId() {
        return StringIds.credentials_layout;
    }

    static void bindController(final CredentialsPresenter presenter, final LayoutBinding controller) {
        presenter.credentialsController = controller;
    }

    public static class Factory implements ViewBinder<CredentialsPresenter, SignInCredentials> {

        private final CredentialsPresenter presenter;
        private final CredentialsLayoutBinder controller;

        public Factory(final CredentialsPresenter presenter, final CredentialsLayoutBinder controller) {
            this.presenter = presenter;
            this.controller = controller;
        }

        @Override
        public CredentialsPresenter bind(SignInCredentials model, long id) {
            // The controller gets the model as its form state before being attached, and the same
            // presenter and controller are reused on every bind, so each call replaces the
            // previous model.
            controller.formState = model;
            bindController(this.presenter, controller);
            // Registers a ModuleCallbacks.CallbackRegistration carrying this item id on the
            // presenter's extensions.
            this.presenter.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(id));
            presenter.model = model;
            return presenter;
        }

    }
}
