package di;

import com.evtetra.common.community.interfaces.ProductReviewsQuestionsAndAnswersFeaturesConfig;
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;
import com.evtetra.common.dorrerio.DorreRioKeys;

/**
 * The reviews and questions-and-answers switches, read from the community feature flags
 * (DorreRioKeys) on every call, as the other flag-backed configs do.
 */
public class CommunityFeaturesConfig implements ProductReviewsQuestionsAndAnswersFeaturesConfig {

    private final DorreRioClientProviderCompat dorreRioClientProviderCompat;

    public CommunityFeaturesConfig(DorreRioClientProviderCompat dorreRioClientProviderCompat) {
        this.dorreRioClientProviderCompat = dorreRioClientProviderCompat;
    }

    @Override
    public boolean isEnabled() {
        return dorreRioClientProviderCompat.getClient().isEnabled(DorreRioKeys.COMMUNITY_VIEW_REVIEWS_FEATURE);
    }

    @Override
    public boolean isReviewReportingEnabled() {
        return dorreRioClientProviderCompat.getClient().isEnabled(DorreRioKeys.COMMUNITY_REPORT_REVIEW_BY_BAZAARVOICE_SDK_FEATURE);
    }

    @Override
    public boolean isReportContentEnabled() {
        return dorreRioClientProviderCompat.getClient().isEnabled(DorreRioKeys.COMMUNITY_QUESTIONS_AND_ANSWERS_FEATURE);
    }
}
