/*
 * Handles the back action on the credentials layout, choosing what to show from the shared form
 * state.
 */
package app.signin;

import org.greenrobot.eventbus.EventBus;
import com.evtetra.views.signin.customviews.CredentialsLayout;
import app.checkout.module.SignInCredentials;
import events.GuestBackEvent;
import viewmodels.PageCallback;

public class SignInBackDelegate implements PageCallback {
    private EventBus eventBus;

    private CredentialsLayout layout;

    private SignInCredentials formState;

    public SignInBackDelegate(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void onAction() {
        // A guest also gets a GuestBackEvent posted before the password description and alternate
        // continue button are shown; any other state returns to the email description and continue
        // label.
        if (formState.isGuest()) {
            eventBus.post(new GuestBackEvent());
            layout.showPasswordDescription();
            layout.showContinueButtonAlternate();
        } else {
            layout.showEmailDescription();
            layout.setContinueLabel();
        }
    }

    public static class Factory {
        private final SignInBackDelegate owner;

        public Factory(SignInBackDelegate owner) {
            this.owner = owner;
        }

        /**
         * Returns the same shared instance on every call, overwriting its layout and formState.
         */
        public SignInBackDelegate create(SignInCredentials formState, CredentialsLayout layout) {
            owner.layout = layout;
            owner.formState = formState;
            return owner;
        }
    }
}
