package consent;

/**
 * Event posted on the bus when the user's personalization agreement (consent) changes; subscribers
 * re-read the consent state themselves, so it carries no data.
 */
public class PersonalizationAgreementChange {
}
