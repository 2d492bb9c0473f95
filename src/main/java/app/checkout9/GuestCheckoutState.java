package app.checkout9;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Application-scoped holder of a boolean flag exposed as a BehaviorSubject.
 */
@ApplicationScope
public class GuestCheckoutState extends ModuleContentModel {

    public BehaviorSubject<Boolean> guestCheckoutSubject;

    public GuestCheckoutState(AuthenticationStorage authenticationStorage, Storage<CheckoutBO> checkoutStorage) {

        // The flag starts true only for a non-blank global user id on a checkout that is not a guest
        // checkout; a sign-in (SignInCoordinator) sets it, a logout clears it.
        super(BehaviorSubject.createDefault((ReferenceCheckerHelper.hasNonBlankText(authenticationStorage.getGlobalUserId()) && !checkoutStorage.get().isGuestCheckout)));
        guestCheckoutSubject = subject;
    }

    public boolean isGuestCheckout(){

        // The subject always holds a value, because it is created with a default.
        return guestCheckoutSubject.getValue();
    }

    public Observable<Boolean> guestCheckoutChanges(){

        // hide() keeps subscribers from pushing values into the subject.
        return guestCheckoutSubject.hide();
    }

}
