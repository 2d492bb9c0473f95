package events;

import results.RegistrationResult;

/**
 * The sign-up step's answer when the entered address passed standardisation: checkout goes on
 * with a new account, whose set-up starts from it.
 */
public class AddressEvent extends RegistrationResult {
}
