package core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.analytics.di.AccountMediator;
import dialogapi.DialogFactory2;

/**
 * The account links of the activity (app.di3.ActivityModule hands it to the dialog host): built
 * over the account mediator that carries the account menu's clicks. It holds no Context, so it
 * builds no dialog of its own: every bundle is left to the activity's other dialog factories.
 */
public class LinkFactory implements DialogFactory2 {

    private final AccountMediator accountMediator;

    public LinkFactory(AccountMediator accountMediator) {
        this.accountMediator = accountMediator;
    }

    @Nullable
    @Override
    public Dialog createDialog(Bundle args) {
        return null;
    }
}
