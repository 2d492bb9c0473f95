package userdata;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;

import app.storage2.UserEmailStorage;
import io.reactivex.subjects.Subject;

/**
 * The application's user data storage: values are kept by the email storage, and every stored
 * user is also published on the shared user data subject, so subscribers see each change.
 */
public class UserDataStorage implements Storage<UserDataBO> {

    private final UserEmailStorage delegate;
    private final Subject<UserDataBO> userDataSubject;

    public UserDataStorage(UserEmailStorage delegate, Subject<UserDataBO> userDataSubject) {
        this.delegate = delegate;
        this.userDataSubject = userDataSubject;
    }

    @Override
    public void store(UserDataBO object) {
        delegate.store(object);
        userDataSubject.onNext(object);
    }

    @Override
    public UserDataBO get() {
        return delegate.get();
    }

    @Override
    public void reset() {
        delegate.reset();
    }
}
