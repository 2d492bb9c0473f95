/*
 * Stand-in for the Bazaarvoice Conversations SDK (not served here): a plain replacement with no
 * Bazaarvoice service behind it. It takes review submissions in memory and refuses a second one
 * for the same product and user, and hands a submitted one on to the review service that the
 * system property bazaarvoice.url names, where one is set (the tests: the backend replacement's
 * reviews). README names it.
 */
package com.bazaarvoice.bvandroidsdk;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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

        /**
         * Takes the review; a preview is checked only, a second review of a product by one user is refused.
         * A submitted review goes on to the review service that the system property bazaarvoice.url names
         * (POST {url}/{productId}), where one is set.
         */
        public void loadSync() {
            String user = request.user == null ? "" : request.user.userToken;
            String key = request.productId + "\n" + user;
            if (SUBMITTED.contains(key)) {
                String code = SubmissionErrorCode.ERROR_DUPLICATE_SUBMISSION.getCode();
                throw new ConversationsSubmissionException(
                        Collections.singletonList(new SubmissionError(code, "Duplicate submission")),
                        Collections.emptyList());
            }
            if (request.action == Action.Submit) {
                send(user);
                SUBMITTED.add(key);
            }
        }

        private void send(String user) {
            String service = System.getProperty("bazaarvoice.url");
            if (service == null || service.isEmpty()) {
                return;
            }
            JsonObject review = new JsonObject();
            review.addProperty("userToken", user);
            review.addProperty("nickname", request.userNickname);
            review.addProperty("rating", request.rating);
            review.addProperty("title", request.title);
            review.addProperty("reviewText", request.reviewText);
            review.addProperty("isRecommended", request.isRecommended);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(service + "/"
                        + URLEncoder.encode(request.productId, "UTF-8")).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(review.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                connection.disconnect();
                if (status / 100 != 2) {
                    throw new IllegalStateException("The review service refused the review: " + status);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
