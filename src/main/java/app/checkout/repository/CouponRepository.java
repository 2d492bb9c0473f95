/*
 * Declares applying a CouponOffer as a Completable that only signals completion or an error.
 */
package app.checkout.repository;

import io.reactivex.rxjava3.core.Completable;

import coupon.CouponOffer;

public interface CouponRepository {
    Completable applyOffer(CouponOffer couponOffer);
}
