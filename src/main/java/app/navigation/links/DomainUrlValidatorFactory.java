package app.navigation.links;

import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;

import yq0.e_2;
import yq0.j_2;

public final class DomainUrlValidatorFactory implements e_2<DomainUrlValidator> {
    private final j_2<WebUrlDomainChecker> webUrlDomainCheckerProvider;

    private DomainUrlValidatorFactory(j_2<WebUrlDomainChecker> webUrlDomainCheckerProvider) {
        this.webUrlDomainCheckerProvider = webUrlDomainCheckerProvider;
    }

    public static DomainUrlValidatorFactory create(
            j_2<WebUrlDomainChecker> webUrlDomainCheckerProvider) {
        return new DomainUrlValidatorFactory(webUrlDomainCheckerProvider);
    }

    public static DomainUrlValidator newInstance(final WebUrlDomainChecker webUrlDomainChecker) {
        return new DomainUrlValidator(webUrlDomainChecker);
    }

    @Override
    public DomainUrlValidator get() {
        return newInstance(this.webUrlDomainCheckerProvider.get());
    }
}
