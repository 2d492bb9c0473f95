/*
 * Turns account-setup events into analytics events after looking up the signed-in user's
 * attributes. Ids from onSetupEvent enter one of two subjects and are merged into one stream. Each
 * id is paired with the attributes fetched for the global user id in AuthenticationStorage, or
 * with UserAttributesBO.EMPTY when there is no user id or the fetch fails. The shared result is
 * split by that emptiness into two subscribers, each sending one request built with the id as flow
 * type. A third subscriber pushes "" back into the new-account subject after every pair, and all
 * three subscriptions start in the AccountSetupStreams constructor.
 */
package analytics.checkout;

import android.annotation.SuppressLint;

import accountsetup.AccountSetupRequestBuilder;
import app.checkout9.CheckoutUserSynchronizer;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.models.bo.authentication.UserAttributesBO;
import io.reactivex.rxjava3.core.Observable;

/**
 * Thin front that forwards each setup event string to the shared AccountSetupStreams.
 */
public class AccountSetupTracker {
  private final AccountSetupStreams accountSetupStreams;

  @SuppressLint("CheckResult")
  public AccountSetupTracker(final AccountSetupStreams accountSetupStreams) {
    this.accountSetupStreams = accountSetupStreams;
  }

  public void onAccountSetup(final String event) {
    this.accountSetupStreams.onSetupEvent(event);
  }

  @ApplicationScope
  public static class AccountSetupStreams {
    /**
     * Starts at "", so it always holds a value; accountIdStream drops blank values, so neither
     * this default nor the "" written by onReset reaches the fetch. It is serialized because
     * onReset can call onNext from the io thread that delivers fetched attributes while
     * onSetupEvent calls it from the caller's thread.
     */
    private final io.reactivex.rxjava3.subjects.Subject<String> newAccountSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("").toSerialized();

    /**
     * Carries every id other than the new-account marker, and nothing downstream filters out blank
     * values from it.
     */
    private final io.reactivex.rxjava3.subjects.Subject<String> accountSetupSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    private final io.reactivex.rxjava3.disposables.Disposable accountSetupSubscription;

    private final io.reactivex.rxjava3.disposables.Disposable nonEmptySubscription;

    private final io.reactivex.rxjava3.disposables.Disposable resetSubscription;

    public AccountSetupStreams(
        final javax.inject.Provider<AccountSetupRequestBuilder> requestBuilderProvider,
        final CheckoutUserSynchronizer userProvider,
        final AuthenticationStorage storage,
        final CheckoutEventHandler analytics,
        final RemoteHandledExceptionLogger exceptionLogger) {
      // The loaded stream is shared by the trailing share() in loadAccountStream, so the empty and
      // non-empty branches and the reset do not each trigger a separate attribute fetch.
      final Observable<androidx.core.util.Pair<UserAttributesBO, String>> boStream =
          this.loadAccountStream(userProvider, storage);
      // Split the shared stream by whether user attributes were loaded
      final Observable<androidx.core.util.Pair<UserAttributesBO, String>> emptyBoStream =
          boStream.filter(this.accountFilter(true));
      // The first subscriber connects the shared upstream, and the two below attach to the same
      // connection. No id can arrive before the constructor returns, so they miss nothing.
      this.accountSetupSubscription = this.subscribeEmptyAccount(
          requestBuilderProvider, analytics, exceptionLogger, emptyBoStream
      );

      final Observable<androidx.core.util.Pair<UserAttributesBO, String>> nonEmptyBoStream =
          boStream.filter(this.accountFilter(false));
      this.nonEmptySubscription = this.subscribeNonEmptyAccount(
          requestBuilderProvider, analytics, exceptionLogger, nonEmptyBoStream
      );

      // Each loaded pair passes exactly one of the two filters, so the merge sees it once and
      // onReset runs once per pair.
      this.resetSubscription = this.subscribeReset(
          exceptionLogger, emptyBoStream, nonEmptyBoStream
      );
    }

    private Observable<androidx.core.util.Pair<UserAttributesBO, String>> loadUserAttributes(
        final CheckoutUserSynchronizer userProvider,
        final AuthenticationStorage storage,
        final Observable<String> accountStream) {
      // flatMap runs the inner streams concurrently, so with two ids in flight their pairs may
      // come out in the order the fetches finish rather than the order the ids arrived.
      return accountStream.flatMap(accountId -> {
        // Read again for each incoming id, so a user id stored after construction is used by the
        // next event.
        final String userId = storage.getGlobalUserId();
        // A null or blank user id skips the fetch and yields an EMPTY pair at once.
        if (ReferenceCheckerHelper.hasNonBlankText(userId)) {
          // A failed fetch becomes an EMPTY pair, so it lands in the empty branch instead of
          // ending the shared stream for later ids.
          return userProvider
              .fetchUserAttributes(userId)
              .toObservable()
              .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
              .map(bo -> androidx.core.util.Pair.create(bo, accountId))
              .onErrorReturnItem(androidx.core.util.Pair.create(UserAttributesBO.EMPTY, accountId));
        }
        return Observable.just(androidx.core.util.Pair.create(UserAttributesBO.EMPTY, accountId));
      });
    }

    /**
     * Ignores the pair and only sets the new-account subject's latest value back to "".
     */
    private void onReset(final androidx.core.util.Pair<UserAttributesBO, String> accounBoStringPair) {
      this.newAccountSubject.onNext("");
    }

    /**
     * Only the exact, case-sensitive string "NEW ACCOUNT SETUP" goes to the new-account subject,
     * so "new account setup" in lower case goes to the setup subject. Both subjects lead to the
     * same fetch, and a blank id passed here still reaches it through the setup subject.
     */
    public void onSetupEvent(final String newId) {
      if ("NEW ACCOUNT SETUP".equals(newId)) {
        this.newAccountSubject.onNext(newId);
        return;
      }
      this.accountSetupSubject.onNext(newId);
    }

    /**
     * Sends one analytics request per pair whose attributes are EMPTY, taking a builder from the
     * provider each time and setting the flow type to the pair's id.
     */
    io.reactivex.rxjava3.disposables.Disposable subscribeEmptyAccount(
        final javax.inject.Provider<AccountSetupRequestBuilder> requestBuilderProvider,
        final CheckoutEventHandler analytics,
        final RemoteHandledExceptionLogger exceptionLogger,
        final Observable<androidx.core.util.Pair<UserAttributesBO, String>> emptyAccountData) {
      // The error handler logs the throwable itself.
      return emptyAccountData.subscribe(
          record -> analytics.handle(requestBuilderProvider.get()
              .setFlowType(record.second)
              .prepareRequest()
          ),
          throwable -> exceptionLogger.logException(
              "Empty Stream Result Subscription",
              "Error occurred for the emptyBoSubscription",
              throwable
          )
      );
    }

    /**
     * Drops "" and any other blank value, including the subject's default and each value written
     * by onReset.
     */
    Observable<String> accountIdStream() {
      return this.newAccountSubject.filter(ReferenceCheckerHelper::hasNonBlankText);
    }

    /**
     * Sends the same request as the empty branch, for pairs whose attributes loaded.
     */
    io.reactivex.rxjava3.disposables.Disposable subscribeNonEmptyAccount(
        final javax.inject.Provider<AccountSetupRequestBuilder> requestBuilderProvider,
        final CheckoutEventHandler analytics,
        final RemoteHandledExceptionLogger exceptionLogger,
        final Observable<androidx.core.util.Pair<UserAttributesBO, String>> nonEmptyAccountData) {
      return nonEmptyAccountData.subscribe(
          record -> {
            final UserAttributesBO accountData = record.first;
            final String accountId = record.second;
            analytics.handle(requestBuilderProvider.get()
                .setFlowType(accountId)
                .prepareRequest()
            );
          },
          throwable -> exceptionLogger.logException(
              "NonEmpty Stream Result Subscription",
              "Error occurred for the nonEmptyBoSubscription",
              throwable
          )
      );
    }

    /**
     * Logs "Reset was called!" at debug level after onReset has run for each pair.
     */
    io.reactivex.rxjava3.disposables.Disposable subscribeReset(
        final RemoteHandledExceptionLogger exceptionLogger,
        final Observable<androidx.core.util.Pair<UserAttributesBO, String>> emptyBoStream,
        final Observable<androidx.core.util.Pair<UserAttributesBO, String>> nonEmptyBoStream) {
      return Observable.merge(nonEmptyBoStream, emptyBoStream)
          .doOnNext(this::onReset)
          .subscribe(
              boStringPair -> timber.log.Timber.d("Reset was called!"),
              throwable -> exceptionLogger.logException(
                  "Reset stream subscription",
                  "Error occurred for the resetSubscription",
                  throwable
              )
          );
    }

    /**
     * Merges the blank-filtered new-account ids with the unfiltered setup ids before loading
     * attributes.
     */
    Observable<androidx.core.util.Pair<UserAttributesBO, String>> loadAccountStream(
        final CheckoutUserSynchronizer userProvider,
        final AuthenticationStorage storage) {
      return this.loadUserAttributes(
          userProvider,
          storage,
          this.accountIdStream().mergeWith(this.accountSetupSubject))
          .share();
    }

    /**
     * Compares against UserAttributesBO.EMPTY with equals. true selects pairs equal to EMPTY and
     * false selects every other pair, so the two predicates never both accept the same pair.
     */
    io.reactivex.rxjava3.functions.Predicate<androidx.core.util.Pair<UserAttributesBO, String>> accountFilter(final boolean isEmpty) {
      if (isEmpty) {
        return objectStringPair -> UserAttributesBO.EMPTY.equals(objectStringPair.first);
      }
      return objectStringPair -> !UserAttributesBO.EMPTY.equals(objectStringPair.first);
    }
  }
}
