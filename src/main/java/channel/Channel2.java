package channel;

import app.checkout.module.PelmeZaCredentials;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.views.signin.customviews.PelmeZaCredentialsLayout;
import io.reactivex.rxjava3.core.Observable;

/**
 * The speed-buy sign-in's inputs (signin.PelmeZaSignInPresenter): the typed email and password go
 * into the form's credentials, which its continue validates, and each change tells whether the
 * password row shows: once an email is entered.
 */
public class Channel2 {

    public Observable<Boolean> observeInputs(Observable<CharSequence> emailChanges, Observable<CharSequence> passwordChanges,
                                             PelmeZaCredentials model, PelmeZaCredentialsLayout view) {
        return Observable.merge(
                emailChanges.doOnNext(text -> model.email = text.toString()),
                passwordChanges.doOnNext(text -> model.password = text.toString()))
                .map(text -> ReferenceCheckerHelper.hasNonBlankText(model.email));
    }
}
