package services;

import io.reactivex.rxjava3.core.Completable;

import lookup.LookupQuery;

/**
 * Runs one lookup; completion or an error is all the caller (app.checkout10.LookupViewModel) reads.
 */
public interface LookupService {

    Completable lookup(LookupQuery query);
}
