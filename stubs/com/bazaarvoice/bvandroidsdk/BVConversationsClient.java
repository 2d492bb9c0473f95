/*
 * Stand-in for the Bazaarvoice Conversations SDK (not served here): a plain replacement with no
 * Bazaarvoice service behind it. It takes review submissions in memory and refuses a second one
 * for the same product and user. README names it.
 */
package com.bazaarvoice.bvandroidsdk;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BVConversationsClient {

    /** Product and user of every review submitted while the app runs. */
    private static final Set<String> SUBMITTED = ConcurrentHashMap.newKeySet();

    private BVConversationsClient() {
    }

    public LoadCallSubmission prepareCall(ReviewSubmissionRequest request) {
        return new LoadCallSubmission(request);
    }

    public static final class Builder {
        public Builder(BVSDK sdk) {
        }

        public BVConversationsClient build() {
            return new BVConversationsClient();
        }
    }

    public static final class LoadCallSubmission {
        private final ReviewSubmissionRequest request;

        LoadCallSubmission(ReviewSubmissionRequest request) {
            this.request = request;
        }

        /** Takes the review; a preview is checked only, a second review of a product by one user is refused. */
        public void loadSync() {
            String user = request.user == null ? "" : request.user.userToken;
            String key = request.productId + "\n" + user;
            boolean duplicate = request.action == Action.Submit ? !SUBMITTED.add(key) : SUBMITTED.contains(key);
            if (duplicate) {
                String code = SubmissionErrorCode.ERROR_DUPLICATE_SUBMISSION.getCode();
                throw new ConversationsSubmissionException(
                        Collections.singletonList(new SubmissionError(code, "Duplicate submission")),
                        Collections.emptyList());
            }
        }
    }
}
