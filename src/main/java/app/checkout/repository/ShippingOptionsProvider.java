package app.checkout.repository;

import app.binding3.Completable;
import app.binding3.Single;

import java.util.List;

import shipping.ShippingOption;

import resource.Resource;

public interface ShippingOptionsProvider {
    Single<Resource<List<ShippingOption>>> getReviews();

    Completable submitReview(ShippingOption shippingOption);
}
