/*
 * Keeps the latest PersonalizationState in memory, and creates a default step -1 state on first
 * read or after reset.
 */
package app.cart3;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;

import javax.inject.Provider;

@ApplicationScope
public class StateStorage implements Storage<PersonalizationState> {

    private Provider<PersonalizationState.Builder> builderProvider;
    PersonalizationState state;

    public StateStorage(Provider<PersonalizationState.Builder> builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public PersonalizationState get() {
        if (ReferenceCheckerHelper.isNull(state)) {
            // setStep(-1) clears item, template and processing on a fresh builder. That gives an
            // idle state which the presenter's start will not try to resume.
            state = builderProvider.get().setStep(-1).build();
        }
        return state;
    }

    @Override
    public void store(PersonalizationState state) {
        this.state = state;
    }

    @Override
    public void reset() {
        this.state = null;
    }
}
