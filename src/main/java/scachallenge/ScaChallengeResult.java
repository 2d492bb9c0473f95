package scachallenge;

/**
 * The outcome of a finished card-security (SCA) challenge as the checkout web view receives it:
 * the ids of the payment and of the challenge, which the view hands on in a ScaChallengeOrder.
 */
public final class ScaChallengeResult {
    private final String paymentId;
    private final String challengeId;

    public ScaChallengeResult(String paymentId, String challengeId) {
        this.paymentId = paymentId;
        this.challengeId = challengeId;
    }

    public String paymentId() {
        return paymentId;
    }

    public String challengeId() {
        return challengeId;
    }
}
