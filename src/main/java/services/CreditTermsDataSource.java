package services;

import app.authentication.CreditTermsGateway;

/**
 * The credit terms source of the checkout (apply, remove and re-apply a payment offer's terms);
 * the same calls as CreditTermsGateway, under the name the repository implements.
 */
public interface CreditTermsDataSource extends CreditTermsGateway {
}
