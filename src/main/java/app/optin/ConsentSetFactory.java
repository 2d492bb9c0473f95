/*
 * Supplies a ValidationAlertMatcher built from a set of strings; get pulls a set from the stored
 * provider on every call and passes it to newInstance, which can also be called directly when a
 * set is already at hand.
 */
package app.optin;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentSetFactory implements Factory<ValidationAlertMatcher> {
    private final Provider<Set<String>> consentSetProvider;

    private ConsentSetFactory(Provider<Set<String>> consentSetProvider) {
        this.consentSetProvider = consentSetProvider;
    }

    @Override
    public ValidationAlertMatcher get() {
        return newInstance(consentSetProvider.get());
    }

    public static ConsentSetFactory create(Provider<Set<String>> consentSetProvider) {
        return new ConsentSetFactory(consentSetProvider);
    }

    public static ValidationAlertMatcher newInstance(Set<String> consentSet) {
        return new ValidationAlertMatcher(consentSet);
    }

}
