/*
 * Lets Dagger create CreatePasswordDialogFactory. It keeps one Provider per constructor argument,
 * and get() resolves all four and passes them to newInstance, giving a new instance on each call.
 * The constructor is private, so create is how this class itself is obtained.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dialogs.OrderDialogArgs;

import dialogbuilder.DialogBuilderFactory;

import dialogapi.DialogResultSubject;

public final class CreatePasswordDialogFactory_Factory implements Factory<CreatePasswordDialogFactory> {
    private final Provider<OrderDialogArgs> codeResolverProvider;
    private final Provider<AppCompatActivity> dialogContextProvider;
    private final Provider<DialogResultSubject> resultSubjectProvider;
    private final Provider<DialogBuilderFactory> dialogBuilderFactoryProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    private CreatePasswordDialogFactory_Factory(
            Provider<OrderDialogArgs> codeResolverProvider,
            Provider<AppCompatActivity> dialogContextProvider,
            Provider<DialogResultSubject> resultSubjectProvider,
            Provider<DialogBuilderFactory> dialogBuilderFactoryProvider) {
        this.codeResolverProvider = codeResolverProvider;
        this.dialogContextProvider = dialogContextProvider;
        this.resultSubjectProvider = resultSubjectProvider;
        this.dialogBuilderFactoryProvider = dialogBuilderFactoryProvider;
    }

    public static CreatePasswordDialogFactory_Factory create(
            Provider<OrderDialogArgs> codeResolverProvider,
            Provider<AppCompatActivity> dialogContextProvider,
            Provider<DialogResultSubject> resultSubjectProvider,
            Provider<DialogBuilderFactory> dialogBuilderFactoryProvider) {
        return new CreatePasswordDialogFactory_Factory(
                codeResolverProvider,
                dialogContextProvider,
                resultSubjectProvider,
                dialogBuilderFactoryProvider);
    }

    /**
     * Builds the dialog factory directly from values that are already resolved, forwarding them in
     * constructor order.
     */
    public static CreatePasswordDialogFactory newInstance(
            OrderDialogArgs passwordCodeResolver,
            AppCompatActivity dialogContext,
            DialogResultSubject resultSubject,
            DialogBuilderFactory dialogBuilderFactory) {
        return new CreatePasswordDialogFactory(
                passwordCodeResolver,
                dialogContext,
                resultSubject,
                dialogBuilderFactory);
    }

    @Override
    public CreatePasswordDialogFactory get() {
        // Nothing is cached. Every call asks each provider again and builds a new
        // CreatePasswordDialogFactory.
        return newInstance(
                codeResolverProvider.get(),
                dialogContextProvider.get(),
                resultSubjectProvider.get(),
                dialogBuilderFactoryProvider.get());
    }
}
