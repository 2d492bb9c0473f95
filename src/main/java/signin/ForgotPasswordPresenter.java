/*
 * Presenter that shows the forgot-password layout and wires its delegate to
 * SignInMediator.openForgotPassword.
 */
package signin;

import app.checkout.module.ExpandableModule;
import app.converter.ModuleItem;
import app.module.BaseModelView;
import app.resources4.StringIds;
import com.evtetra.mediators.SignInMediator;
import com.evtetra.views.signin.customviews.ForgotYourPasswordLayout;

public class ForgotPasswordPresenter extends BaseModelView<ForgotYourPasswordLayout, ModuleItem> {
    private final SignInMediator signInMediator;

    public ForgotPasswordPresenter(final SignInMediator signInMediator) {
        this.signInMediator = signInMediator;
    }

    @Override
    public void onLayoutReady(ForgotYourPasswordLayout view, int position, long id) {
        super.onLayoutReady(view, position, id);
        // The bound ModuleItem must be an ExpandableModule; any other type makes this cast throw
        // ClassCastException.
        final ExpandableModule expandable = (ExpandableModule)model;
        view.setupVisibility(expandable);
        // The method reference captures this presenter's mediator, so the view calls
        // openForgotPassword on it directly.
        view.setDelegate(this.signInMediator::openForgotPassword);
    }

    @Override
    public int getLayoutId() {
        return StringIds.forgot_your_password_layout;
    }

    public static class Factory extends BaseModelView.BaseViewBinder<ForgotPasswordPresenter, ModuleItem> {
        public Factory(final ForgotPasswordPresenter presenter) {
            super(presenter);
        }
    }
}
