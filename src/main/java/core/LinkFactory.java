package core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.analytics.di.AccountMediator;
import dialogapi.DialogFactory2;

/**
 * The account links of the activity (app.di3.ActivityModule hands it to the dialog host): built
 * over the account mediator that carries the account menu's clicks. It holds no Context, so it
 * builds no dialog of its own: each bundle goes to the activity's dialog factories, where it is
 * given them (none otherwise).
 */
public class LinkFactory implements DialogFactory2 {

    private final AccountMediator accountMediator;
    private final DialogFactory2 activityDialogs;

    public LinkFactory(AccountMediator accountMediator) {
        this(accountMediator, args -> null);
    }

    public LinkFactory(AccountMediator accountMediator, DialogFactory2 activityDialogs) {
        this.accountMediator = accountMediator;
        this.activityDialogs = activityDialogs;
    }

    @Nullable
    @Override
    public Dialog createDialog(Bundle args) {
        return activityDialogs.createDialog(args);
    }
}
