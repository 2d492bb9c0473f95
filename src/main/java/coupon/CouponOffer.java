package coupon;

/**
 * A coupon offer that CouponRepository.applyOffer applies to the cart. No caller reads any of its
 * data yet, so it declares none.
 */
public class CouponOffer {
}
