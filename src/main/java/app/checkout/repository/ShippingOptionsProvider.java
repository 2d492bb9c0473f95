/*
 * Declares reading ShippingOption entries wrapped in a Resource, and submitting one ShippingOption
 * as a Completable.
 */
package app.checkout.repository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import shipping.ShippingOption;

import resource.Resource;

public interface ShippingOptionsProvider {
    Single<Resource<List<ShippingOption>>> getReviews();

    Completable submitReview(ShippingOption shippingOption);
}
