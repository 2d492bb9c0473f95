/*
 * Presenter that shows the save-password layout and passes each click's Boolean choice to
 * ProductPricing2.savePassword.
 */
package signin;

import app.checkout.module.ExpandableModule;
import app.converter.ModuleItem;
import app.module.BaseModelView;
import app.resources4.StringIds;
import com.evtetra.views.signin.customviews.SaveYourPasswordLayout;

public class SaveCredentialsPresenter extends BaseModelView<SaveYourPasswordLayout, ModuleItem> {

    private ProductPricing2 passwordSaver;

    public SaveCredentialsPresenter(final ProductPricing2 passwordSaver) {
        this.passwordSaver = passwordSaver;
    }

    /**
     * The flag from the view is forwarded unchanged.
     */
    private void savePassword(final Boolean save) {
        passwordSaver.savePassword(save);
    }

    @Override
    public void onLayoutReady(SaveYourPasswordLayout view, int position, long id) {
        super.onLayoutReady(view, position, id);
        // The bound ModuleItem must be an ExpandableModule, otherwise this cast throws
        // ClassCastException.
        final ExpandableModule expandable = (ExpandableModule)model;
        view.setupVisibility(expandable);
        view.setClickDelegate(this::savePassword);
    }

    @Override
    public int getLayoutId() {
        return StringIds.save_your_password_layout;
    }

    public static class Factory extends BaseModelView.BaseViewBinder<SaveCredentialsPresenter, ModuleItem> {
        public Factory(final SaveCredentialsPresenter presenter) {
            super(presenter);
        }
    }
}
