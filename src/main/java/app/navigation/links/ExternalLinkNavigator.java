/*
 * Sits in a chain of ContentNavigators and asks the user before leaving the app. setEventListener
 * drops a null model or one without a content type. It hands url, webview, external and bambuser
 * models to confirmExternalLink, which uses DomainUrlValidator to choose between showing a
 * confirmation dialog and passing the model on. Only a tap on the dialog's positive button
 * forwards the external copy to the delegate. All other types go to the delegate unchanged.
 */
package app.navigation.links;

import android.content.Context;
import android.content.DialogInterface;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.dialogfactory.DialogData;
import com.evtetra.common.utils.dialogfactory.DialogFactory;

import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsSecondary;
import navigation.NavigationModel;

public class ExternalLinkNavigator implements ContentNavigator {

    private final Context context;
    private final DomainUrlValidator validator;
    private final ContentNavigator delegate;
    private final DialogFactory dialogFactory;

    public ExternalLinkNavigator(
            final ContentNavigator delegate,
            DialogFactory dialogFactory,
            final Context context,
            final DomainUrlValidator validator) {
        this.delegate = delegate;
        this.context = context;
        this.dialogFactory = dialogFactory;
        this.validator = validator;
    }

    /**
     * Positive-button callback. It forwards the model that was captured when the dialog was built.
     */
    private void onConfirm(final NavigationModel contentModel, final DialogInterface dialog, final int which) {
        delegate.setEventListener(contentModel);
    }

    private void confirmExternalLink(final NavigationModel navigatorModel) {
        final boolean shouldOpenExternally;
        try {
            final boolean externalValidated = validator.isAllowed(navigatorModel);
            shouldOpenExternally = externalValidated;
        } catch (InvalidContentUriException ur) {
            return;
        }

        if (shouldOpenExternally) {
            // The copy is marked external with openInPage false, so the caller's model is left
            // untouched.
            final NavigationModel clone = new NavigationModel(navigatorModel);
            clone.contentType = "external";
            clone.openInPage = false;
            showConfirmDialog(clone);
            return;
        }
        // Reached when the validator returns false, such as for an http link to a whitelisted
        // domain. The original model passes on unchanged.
        delegate.setEventListener(navigatorModel);
    }

    private void showConfirmDialog(final NavigationModel navigationModel) {
        final DialogData dialogData = new DialogData(context);
        dialogData.setTitleRes(ResourceIdsPrimary.externalLinkDialogTitle);
        dialogData.setMessageRes(ResourceIdsPrimary.externalLinkDialogMessage);
        // Neither cancelling nor the negative button has a listener here. Only the positive button
        // continues the navigation.
        dialogData.setCancelable(true);
        dialogData.setNegativeButtonRes(ResourceIdsPrimary.dialogNegativeButton, null);
        dialogData.setPositiveButtonRes(ResourceIdsPrimary.dialogPositiveButton,
                                        (dialog, which) -> onConfirm(navigationModel, dialog, which));

        dialogFactory.create(dialogData, ResourceIdsSecondary.dialogTheme).show();
    }

    @Override
    public void onClosed() {
        delegate.onClosed();
    }

    @Override
    public void setEventListener(final NavigationModel navigatorModel) {
        if (ReferenceCheckerHelper.isNull(navigatorModel) || ReferenceCheckerHelper
                .isNullOrEmpty(navigatorModel.contentType)) {
            return;
        }

        if (navigatorModel.contentType.equals("url") || navigatorModel.contentType.equals("webview")
                || navigatorModel.contentType.equals("external") || navigatorModel.contentType.equals("bambuser")) {
            confirmExternalLink(navigatorModel);
        } else {
            delegate.setEventListener(navigatorModel);
        }
    }
}
