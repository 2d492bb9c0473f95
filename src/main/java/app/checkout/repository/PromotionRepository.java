package app.checkout.repository;

import app.account.ForgotPasswordBo;

import app.binding3.Completable;

/**
 * fetchPromotion emits no value, so callers see only completion or an error.
 */
public interface PromotionRepository {
    Completable fetchPromotion(ForgotPasswordBo forgotPasswordBo);
}
