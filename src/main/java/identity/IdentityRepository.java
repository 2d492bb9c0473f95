package identity;

import com.evtetra.common.model.dto.signin.request.IdentityBody;
import com.evtetra.models.bo.authentication.IdentityBO;

import io.reactivex.rxjava3.core.Single;

/**
 * Looks up the sign-in identity (account flags) for an email address.
 */
public interface IdentityRepository {

    Single<IdentityBO> identify(IdentityBody identityBody);
}
