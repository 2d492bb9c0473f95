package com.evtetra.common.community.interfaces;

/**
 * Switches for the product reviews and questions-and-answers features.
 */
public interface ProductReviewsQuestionsAndAnswersFeaturesConfig {

    /** Whether reviews and questions-and-answers are shown at all. */
    boolean isEnabled();

    /** Whether a review can be reported. */
    boolean isReviewReportingEnabled();

    /** Whether a question or answer can be reported. */
    boolean isReportContentEnabled();
}
