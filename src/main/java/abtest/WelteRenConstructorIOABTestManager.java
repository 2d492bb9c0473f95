package abtest;

import app.adobe.prefetch.WelteRenExperienceInteractor;
import io.reactivex.rxjava3.disposables.Disposable;
import logging.Logger;

/**
 * The search provider A/B test, run as an Adobe Target mbox. The experience is fetched once, when
 * this is built, and its variant is kept in the mbox storage; until it arrives the last stored
 * variant counts. The test is active once a variant is stored, and enabled for the users of
 * variant A.
 */
public class WelteRenConstructorIOABTestManager implements ExperimentConfig, IRoaABTestManager {

    static final String MBOX = "SEARCH_CONSTRUCTORIO_ANDROID";

    private final MboxClient valueStorage;
    private final Disposable experiment;

    public WelteRenConstructorIOABTestManager(WelteRenExperienceInteractor welteRenInteractor,
                                              MboxClient valueStorage) {
        this.valueStorage = valueStorage;
        this.experiment = welteRenInteractor.getExperience(MBOX)
                .subscribe(result -> valueStorage.setValue(MBOX, result.getExperienceId()),
                        error -> Logger.e(error, "A/B test " + MBOX + " not loaded"));
    }

    @Override
    public Disposable getExperiment() {
        return experiment;
    }

    @Override
    public boolean isTestEnabled() {
        return valueStorage.isMboxActive(MBOX);
    }

    @Override
    public boolean isTestActive() {
        return valueStorage.get(MBOX) != null;
    }
}
