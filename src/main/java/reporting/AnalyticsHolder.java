package reporting;

import javax.inject.Inject;

/**
 * Held by the application from its start so that the analytics it stands for exist for the whole
 * run.
 */
public class AnalyticsHolder {

    @Inject
    public AnalyticsHolder() {
    }
}
