/*
 * Binds PhoneCustomerServiceDialog as the activity-scoped DialogPresenter by returning the
 * instance it is given.
 */
package app.di7;

import com.evtetra.common.di.ActivityScope;

import ui.dialogs.DialogPresenter;
import ui.dialogs.PhoneCustomerServiceDialog;

public class BindingModule {

	@ActivityScope
	static DialogPresenter bindActivityService(PhoneCustomerServiceDialog instance) {
		return instance;
	}
}
