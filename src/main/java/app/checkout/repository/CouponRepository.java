package app.checkout.repository;

import app.binding3.Completable;

import coupon.CouponOffer;

/**
 * Applying an offer reports only completion or an error, with no result value.
 */
public interface CouponRepository {
    Completable applyOffer(CouponOffer couponOffer);
}
