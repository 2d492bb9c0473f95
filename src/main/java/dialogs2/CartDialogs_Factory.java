/*
 * Dagger factory that yields a ConfirmDialogFactory: get() resolves an OkDialogArgs, an activity
 * and a DialogResultSubject from its providers and hands them to newInstance in that order.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import dialogapi.DialogResultSubject;

import dialogs.OkDialogArgs;

import dagger.internal.Provider;

public final class CartDialogs_Factory implements Factory<ConfirmDialogFactory> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<OkDialogArgs> argsProvider;
    private final Provider<DialogResultSubject> subjectProvider;

    /**
     * Takes the argument provider first, ahead of the activity provider, in the same order that
     * create uses.
     */
    private CartDialogs_Factory(Provider<OkDialogArgs> argsProvider, Provider<AppCompatActivity> activityProvider, Provider<DialogResultSubject> subjectProvider) {
        this.argsProvider = argsProvider;
        this.activityProvider = activityProvider;
        this.subjectProvider = subjectProvider;
    }

    @Override
    public ConfirmDialogFactory get() {
        return newInstance(this.argsProvider.get(), this.activityProvider.get(), this.subjectProvider.get());
    }

    public static CartDialogs_Factory create(Provider<OkDialogArgs> argsProvider, Provider<AppCompatActivity> activityProvider, Provider<DialogResultSubject> subjectProvider) {
        return new CartDialogs_Factory(argsProvider, activityProvider, subjectProvider);
    }

    /**
     * Builds the object directly from ready values, without going through any provider.
     */
    public static ConfirmDialogFactory newInstance(OkDialogArgs args, AppCompatActivity activity, DialogResultSubject subject) {
        return new ConfirmDialogFactory(args, activity, subject);
    }
}
