package core;

/**
 * Records the marketing e-mail choice made while creating an account, for the given address.
 */
public interface MarketingSubscriber {

    void subscribe(boolean isOptIn, String email);
}
