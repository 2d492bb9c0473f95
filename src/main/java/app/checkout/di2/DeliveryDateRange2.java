package app.checkout.di2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.logs.LogExporter;
import belvevia.GranifyFlag;

/**
 * The view model CheckoutViewModelProvider builds (and CheckoutViewModelAssistedFactory hands out
 * as its ViewModelAssistedFactory result): its three dependencies and the saved state. No caller
 * reads a member of it yet, so it only holds them.
 */
public class DeliveryDateRange2 extends ViewModel {

    private final LogExporter interactor;

    private final Storage<CheckoutBO> storage;

    private final GranifyFlag repository;

    private final SavedStateHandle state;

    public DeliveryDateRange2(LogExporter interactor, Storage<CheckoutBO> storage,
            GranifyFlag repository, SavedStateHandle state) {
        this.interactor = interactor;
        this.storage = storage;
        this.repository = repository;
        this.state = state;
    }
}
