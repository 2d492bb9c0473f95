/*
 * Declares one Completable operation, fetchPromotion, which takes a ForgotPasswordBO.
 */
package app.checkout.repository;

import app.account.ForgotPasswordBO;

import io.reactivex.rxjava3.core.Completable;

public interface PromotionRepository {
    Completable fetchPromotion(ForgotPasswordBO forgotPasswordBo);
}
