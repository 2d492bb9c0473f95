/*
 * Stand-in for the Bazaarvoice Conversations SDK (not served here): a plain replacement with no
 * Bazaarvoice service behind it. It takes review submissions in memory and refuses a second one
 * for the same product and user. README names it.
 */
package com.bazaarvoice.bvandroidsdk;

import java.util.HashMap;
import java.util.Map;

public final class ReviewSubmissionRequest {

    final Action action;
    final String productId;
    BVAuthenticatedUser user;
    int rating;
    String title;
    String reviewText;
    Boolean isRecommended;
    String userNickname;
    String campaignId;
    boolean agreedToTermsAndConditions;
    final Map<String, String> contextData = new HashMap<>();

    private ReviewSubmissionRequest(Action action, String productId) {
        this.action = action;
        this.productId = productId;
    }

    public static final class Builder {
        private final ReviewSubmissionRequest request;

        public Builder(Action action, String productId) {
            request = new ReviewSubmissionRequest(action, productId);
        }

        public Builder user(BVAuthenticatedUser user) {
            request.user = user;
            return this;
        }

        public Builder rating(int rating) {
            request.rating = rating;
            return this;
        }

        public Builder title(String title) {
            request.title = title;
            return this;
        }

        public Builder reviewText(String reviewText) {
            request.reviewText = reviewText;
            return this;
        }

        public Builder isRecommended(Boolean isRecommended) {
            request.isRecommended = isRecommended;
            return this;
        }

        public Builder userNickname(String userNickname) {
            request.userNickname = userNickname;
            return this;
        }

        public Builder campaignId(String campaignId) {
            request.campaignId = campaignId;
            return this;
        }

        public Builder addContextDataValueString(String key, String value) {
            request.contextData.put(key, value);
            return this;
        }

        public Builder agreedToTermsAndConditions(boolean agreed) {
            request.agreedToTermsAndConditions = agreed;
            return this;
        }

        public ReviewSubmissionRequest build() {
            return request;
        }
    }
}
