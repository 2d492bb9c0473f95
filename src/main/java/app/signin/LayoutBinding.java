/*
 * Contract for binding a CredentialsLayout and later releasing what binding acquired.
 */
package app.signin;

import com.evtetra.common.interfaces.Disposable;
import com.evtetra.views.signin.customviews.CredentialsLayout;

public interface LayoutBinding extends Disposable {

    void bind(CredentialsLayout layout);
}
