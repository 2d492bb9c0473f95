/*
 * Dagger factory for QCardDialogs. Its get() resolves the args, activity, event subject, tracker
 * and builder factory from their providers and builds a new instance through newInstance. Field
 * declarations are alphabetical, but the constructor, create and newInstance all use the
 * QCardDialogs constructor order, with the builder factory last.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import analytics.checkout.PaymentMethodTracker2;

import dagger.internal.Factory;

import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import dialogs.QCardDialogArgs;

import dagger.internal.Provider;

public final class QCardDialogs_Factory implements Factory<QCardDialogs> {
    private final Provider<QCardDialogArgs> argsProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<DialogBuilderFactory> builderFactoryProvider;
    private final Provider<DialogResultSubject> eventSubjectProvider;
    private final Provider<PaymentMethodTracker2> trackerProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    private QCardDialogs_Factory(Provider<QCardDialogArgs> argsProvider, Provider<AppCompatActivity> activityProvider, Provider<DialogResultSubject> eventSubjectProvider, Provider<PaymentMethodTracker2> trackerProvider, Provider<DialogBuilderFactory> builderFactoryProvider) {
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

    /**
     * Static entry point that wraps the five providers in constructor order.
     */
    public static QCardDialogs_Factory create(Provider<QCardDialogArgs> argsProvider, Provider<AppCompatActivity> activityProvider, Provider<DialogResultSubject> eventSubjectProvider, Provider<PaymentMethodTracker2> trackerProvider, Provider<DialogBuilderFactory> builderFactoryProvider) {
        return new QCardDialogs_Factory(argsProvider, activityProvider, eventSubjectProvider, trackerProvider, builderFactoryProvider);
    }

    /**
     * Calls the QCardDialogs constructor directly with already resolved values.
     */
    public static QCardDialogs newInstance(QCardDialogArgs args, AppCompatActivity activity, DialogResultSubject eventSubject, PaymentMethodTracker2 tracker, DialogBuilderFactory builderFactory) {
        return new QCardDialogs(args, activity, eventSubject, tracker, builderFactory);
    }
}
