package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import dialogbuilder.DialogBuilderFactory;

import dialogs.PasswordResetDialogArgs;

/**
 * The presenter DialogPresenterFactory builds from the sign-in dialogs' factory, their bundle
 * helper, the dialog builder factory and the activity it is bound to. Nothing calls a member of it,
 * so it only holds what it is built from.
 */
public class DialogPresenter {

    private final ServiceDialogBuilder dialogFactory;
    private final PasswordResetDialogArgs dialogArgs;
    private final DialogBuilderFactory dialogBuilderFactory;
    private final AppCompatActivity activity;

    public DialogPresenter(ServiceDialogBuilder dialogFactory, PasswordResetDialogArgs dialogArgs,
                           DialogBuilderFactory dialogBuilderFactory, AppCompatActivity activity) {
        this.dialogFactory = dialogFactory;
        this.dialogArgs = dialogArgs;
        this.dialogBuilderFactory = dialogBuilderFactory;
        this.activity = activity;
    }
}
