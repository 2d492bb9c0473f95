package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import dialogapi.DialogResultSubject;

import dialogs.ConfirmDialogArgs;

import yq0.j_2;

/**
 * Dagger-style factory that, despite the class name, supplies a ConfirmDialogFactory from args,
 * activity and result subject.
 */
public final class CartDialogs_Factory implements Factory<ConfirmDialogFactory> {
    private final j_2<AppCompatActivity> activityProvider;
    private final j_2<ConfirmDialogArgs> argsProvider;
    private final j_2<DialogResultSubject> subjectProvider;

    /**
     * The parameter order here is args first, unlike the field order. Keep create() and
     * newInstance() in the same order.
     */
    private CartDialogs_Factory(j_2<ConfirmDialogArgs> argsProvider, j_2<AppCompatActivity> activityProvider, j_2<DialogResultSubject> subjectProvider) {
        this.argsProvider = argsProvider;
        this.activityProvider = activityProvider;
        this.subjectProvider = subjectProvider;
    }

    @Override
    public ConfirmDialogFactory get() {
        return newInstance(this.argsProvider.get(), this.activityProvider.get(), this.subjectProvider.get());
    }

    public static CartDialogs_Factory create(j_2<ConfirmDialogArgs> argsProvider, j_2<AppCompatActivity> activityProvider, j_2<DialogResultSubject> subjectProvider) {
        return new CartDialogs_Factory(argsProvider, activityProvider, subjectProvider);
    }

    public static ConfirmDialogFactory newInstance(ConfirmDialogArgs args, AppCompatActivity activity, DialogResultSubject subject) {
        return new ConfirmDialogFactory(args, activity, subject);
    }
}
