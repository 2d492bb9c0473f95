package app.homepage;

import android.app.Dialog;
import android.os.Bundle;

import account.AccountRepository;
import core.LinkFactory;
import dialogapi.DialogFactory2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The activity's dialog host: each bundle's "DIALOG_DESCRIPTOR" picks the dialog that the factory
 * builds. The buttons of a dialog write their result into the same bundle, which is handed back
 * on observeDialogResults() when the dialog closes.
 */
public class AccountApiBuilder implements AccountRepository {

    private static final String DIALOG_DESCRIPTOR = "DIALOG_DESCRIPTOR";
    /** The sign-in prompt of the account dialogs. */
    private static final int SIGN_IN_PROMPT_DIALOG = 18;

    private final DialogFactory2 dialogFactory;
    private final PublishSubject<Bundle> dialogs = PublishSubject.create();
    private final PublishSubject<Bundle> results = PublishSubject.create();
    private int shownDialogId = NO_DIALOG;

    public AccountApiBuilder(LinkFactory dialogFactory) {
        this.dialogFactory = dialogFactory;
    }

    /**
     * A host with no dialog factory of its own: it builds no dialog, and every bundle goes only to
     * the subscribers of observeDialogs().
     */
    public AccountApiBuilder() {
        this.dialogFactory = args -> null;
    }

    @Override
    public boolean showDialog(Bundle dialog) {
        final Dialog shown = dialogFactory.createDialog(dialog);
        shownDialogId = dialog.getInt(DIALOG_DESCRIPTOR, NO_DIALOG);
        dialogs.onNext(dialog);
        if (shown == null) {
            shownDialogId = NO_DIALOG;
            return false;
        }
        shown.setOnDismissListener(d -> {
            shownDialogId = NO_DIALOG;
            results.onNext(dialog);
        });
        shown.show();
        return true;
    }

    @Override
    public int currentDialogId() {
        return shownDialogId;
    }

    @Override
    public Observable<Bundle> observeDialogResults() {
        return results;
    }

    @Override
    public Observable<Bundle> observeDialogs() {
        return dialogs;
    }

    @Override
    public void onAuthorizationError(Object request) {
        final Bundle prompt = new Bundle();
        prompt.putInt(DIALOG_DESCRIPTOR, SIGN_IN_PROMPT_DIALOG);
        showDialog(prompt);
    }
}
