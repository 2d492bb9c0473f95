/*
 * Dagger factory for DomainUrlValidator. create stores the WebUrlDomainChecker provider, and get
 * resolves it and passes the checker to newInstance. Callers that already hold a checker can call
 * newInstance directly.
 */
package app.navigation.links;

import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DomainUrlValidatorFactory implements Factory<DomainUrlValidator> {
    private final Provider<WebUrlDomainChecker> webUrlDomainCheckerProvider;

    private DomainUrlValidatorFactory(Provider<WebUrlDomainChecker> webUrlDomainCheckerProvider) {
        this.webUrlDomainCheckerProvider = webUrlDomainCheckerProvider;
    }

    public static DomainUrlValidatorFactory create(
            Provider<WebUrlDomainChecker> webUrlDomainCheckerProvider) {
        return new DomainUrlValidatorFactory(webUrlDomainCheckerProvider);
    }

    public static DomainUrlValidator newInstance(final WebUrlDomainChecker webUrlDomainChecker) {
        return new DomainUrlValidator(webUrlDomainChecker);
    }

    /**
     * Each call yields a new validator, and every one consults whatever checker the provider
     * returns.
     */
    @Override
    public DomainUrlValidator get() {
        return newInstance(this.webUrlDomainCheckerProvider.get());
    }
}
