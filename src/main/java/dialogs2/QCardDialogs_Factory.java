package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import analytics.checkout.PaymentMethodTracker2;

import dagger.internal.Factory;

import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import dialogs.QCardDialogArgs;

import yq0.j_2;

/**
 * Dagger-style factory for QCardDialogs. Each get() pulls all five dependencies from their
 * providers and constructs a new instance.
 */
public final class QCardDialogs_Factory implements Factory<QCardDialogs> {
    private final j_2<QCardDialogArgs> argsProvider;
    private final j_2<AppCompatActivity> activityProvider;
    private final j_2<DialogBuilderFactory> builderFactoryProvider;
    private final j_2<DialogResultSubject> eventSubjectProvider;
    private final j_2<PaymentMethodTracker2> trackerProvider;

    /**
     * The constructor order of args, activity, subject, tracker and builder factory matches
     * QCardDialogs. Keep the two in step.
     */
    private QCardDialogs_Factory(j_2<QCardDialogArgs> argsProvider, j_2<AppCompatActivity> activityProvider, j_2<DialogResultSubject> eventSubjectProvider, j_2<PaymentMethodTracker2> trackerProvider, j_2<DialogBuilderFactory> builderFactoryProvider) {
        this.argsProvider = argsProvider;
        this.activityProvider = activityProvider;
        this.eventSubjectProvider = eventSubjectProvider;
        this.trackerProvider = trackerProvider;
        this.builderFactoryProvider = builderFactoryProvider;
    }

    @Override
    public QCardDialogs get() {
        return newInstance(this.argsProvider.get(), this.activityProvider.get(), this.eventSubjectProvider.get(), this.trackerProvider.get(), this.builderFactoryProvider.get());
    }

    public static QCardDialogs_Factory create(j_2<QCardDialogArgs> argsProvider, j_2<AppCompatActivity> activityProvider, j_2<DialogResultSubject> eventSubjectProvider, j_2<PaymentMethodTracker2> trackerProvider, j_2<DialogBuilderFactory> builderFactoryProvider) {
        return new QCardDialogs_Factory(argsProvider, activityProvider, eventSubjectProvider, trackerProvider, builderFactoryProvider);
    }

    /**
     * Builds QCardDialogs directly from resolved dependencies without going through the providers.
     */
    public static QCardDialogs newInstance(QCardDialogArgs args, AppCompatActivity activity, DialogResultSubject eventSubject, PaymentMethodTracker2 tracker, DialogBuilderFactory builderFactory) {
        return new QCardDialogs(args, activity, eventSubject, tracker, builderFactory);
    }
}
