/*
 * Backs an address screen that turns an edit-form source into a shipping address and either
 * creates or updates it through the Product2 repository. It also deletes addresses and looks up
 * postal addresses by postal code through a separately set ProductDetailsMapper. Each operation is
 * an RxJava stream composed with a scheduler transformer and wrapped with start and stop hooks
 * that raise and lower one shared loading flag. Every subscription is added to one
 * CompositeDisposable, which onCleared disposes. Results and throwables are pushed into
 * SingleLiveEvent fields that the view reads through the LiveData getters.
 */
package app.checkout10;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.checkout.modules.EditShippingAddressDataSource;
import app.checkout5.SchedulerTransformers;
import app.checkout9.ShippingAddressRepositoryImpl;

import com.evtetra.common.utils.SingleLiveEvent;
import com.evtetra.common.utils.converters.Converter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import services.ProductDetailsMapper;
import services.Product2;

import app.shipping.ShippingAddress;

import app.address.PostalAddressesBO;

import registration.UserCreationStatus;

public class AddressBookViewModel extends ViewModel {
    /**
     * Shared by create, update, delete and postal lookup, so when operations overlap the first one
     * to finish sets it to false while the others may still be running.
     */
    private final SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
    /**
     * Receives the status from updateAddress, while createAddress results go to addressSaved
     * instead.
     */
    private final SingleLiveEvent<UserCreationStatus> addresses = new SingleLiveEvent<>();
    private final SingleLiveEvent<UserCreationStatus> addressSaved = new SingleLiveEvent<>();
    private final SingleLiveEvent<UiSignal> uiEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Throwable> error = new SingleLiveEvent<>();
    private final SingleLiveEvent<Throwable> postalError = new SingleLiveEvent<>();
    private final SingleLiveEvent<PostalAddressesBO> postalResult = new SingleLiveEvent<>();
    private final Product2 repository;
    private final Converter<EditShippingAddressDataSource, ShippingAddress> converter;
    /**
     * The constructor does not set this, so it stays null until setAddressService runs, and
     * loadPostalAddresses dereferences it.
     */
    private ProductDetailsMapper addressService;
    /**
     * Collects every subscription this view model starts; finished streams are not removed, and
     * onCleared disposes them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AddressBookViewModel(final Product2 repository,
                                final Converter<EditShippingAddressDataSource, ShippingAddress> converter) {
        this.repository = repository;
        this.converter = converter;
    }

    /**
     * Takes the Disposable only so it fits doOnSubscribe's Consumer<Disposable>, and the throws
     * clause fits RxJava's throwing Consumer and Action. All eight loading helpers write the same
     * field, and LiveData.setValue must run on the main thread, so the streams have to deliver
     * their callbacks there.
     */
    final private void startLoadingAddresses(final Disposable disposable) throws Exception {
        this.loading.setValue(true);
    }

    final private void stopLoadingAddresses() throws Exception {
        this.loading.setValue(false);
    }

    final private void startLoadingSave(final Disposable disposable) throws Exception {
        this.loading.setValue(true);
    }

    final private void stopLoadingSave() throws Exception {
        this.loading.setValue(false);
    }

    final private void startLoadingPostal(final Disposable disposable) throws Exception {
        this.loading.setValue(true);
    }

    final private void stopLoadingPostal() throws Exception {
        this.loading.setValue(false);
    }

    final private void startLoadingDelete(final Disposable disposable) throws Exception {
        this.loading.setValue(true);
    }

    final private void stopLoadingDelete() throws Exception {
        this.loading.setValue(false);
    }

    final private void emitIgnoreEvent() throws Exception {
        this.uiEvent.setValue(UiSignal.IGNORE);
    }

    public LiveData<UserCreationStatus> getAddressSaved() {
        return addressSaved;
    }

    public void saveAddress(final EditShippingAddressDataSource source) {
        // The converted address is mutated below, so its addressId depends on which branch is
        // taken.
        final ShippingAddress address = this.converter.convert(source);
        // The billing marker as selection saves the address without an id
        if (ShippingAddressRepositoryImpl.ADDRESS_TYPE_BILLING.equals(source.getSelectedAddressId())) {
            // Example: a selected id equal to ADDRESS_TYPE_BILLING clears the id, runs
            // createAddress and publishes to addressSaved. Any other value, null included, is
            // copied into addressId, runs updateAddress and publishes to addresses. Both branches
            // pass isEditable from the source as the second argument.
            address.addressId = null;
            // The stream is subscribed at once, and its Disposable joins the composite so that
            // clearing the view model stops the request.
            disposables.add(this.repository
                    .createAddress(address, source.isEditable())
                    .compose(SchedulerTransformers.<UserCreationStatus>singleTransformer())
                    .doOnSubscribe(disposable -> AddressBookViewModel.this.startLoadingAddresses(disposable))
                    .doFinally(() -> AddressBookViewModel.this.stopLoadingAddresses())
                    .subscribe(addressSaved::setValue,
                            error::setValue));
        } else {
            address.addressId = source.getSelectedAddressId();
            disposables.add(this.repository
                    .updateAddress(address, source.isEditable())
                    .compose(SchedulerTransformers.<UserCreationStatus>singleTransformer())
                    .doOnSubscribe(disposable -> AddressBookViewModel.this.startLoadingSave(disposable))
                    .doFinally(() -> AddressBookViewModel.this.stopLoadingSave())
                    .subscribe(addresses::setValue,
                            error::setValue));
        }
    }

    public void setAddressService(final ProductDetailsMapper addressService) {
        this.addressService = addressService;
    }

    public LiveData<UserCreationStatus> getAddresses() {
        return addresses;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    /**
     * The postal code of the given address is the only input. Failures go to postalError rather
     * than the shared error event, so the view can tell them apart.
     */
    public void loadPostalAddresses(final ShippingAddress address) {
        disposables.add(addressService.getPostalAddresses(address.postalCode)
                .compose(SchedulerTransformers.<PostalAddressesBO>singleTransformer())
                .doOnSubscribe(disposable -> AddressBookViewModel.this.startLoadingPostal(disposable))
                .doFinally(() -> AddressBookViewModel.this.stopLoadingPostal())
                .subscribe(postalResult::setValue,
                        postalError::setValue));
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<UiSignal> getUiEvent() {
        return uiEvent;
    }

    public LiveData<Throwable> getPostalError() {
        return postalError;
    }

    public LiveData<PostalAddressesBO> getPostalResult() {
        return postalResult;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After this call, CompositeDisposable disposes any subscription added to it straight
        // away.
        this.disposables.dispose();
    }

    public void deleteAddress(final ShippingAddress address) {
        // Delete completes without a value, so success is reported as UiSignal.IGNORE on uiEvent
        // rather than as a result.
        disposables.add(repository
                .deleteAddress(address)
                .compose(SchedulerTransformers.observableTransformer())
                .doOnSubscribe(disposable -> AddressBookViewModel.this.startLoadingDelete(disposable))
                .doFinally(() -> AddressBookViewModel.this.stopLoadingDelete())
                .subscribe(() -> AddressBookViewModel.this.emitIgnoreEvent(),
                        error::setValue));
    }
}
