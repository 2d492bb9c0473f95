/*
 * Screen-scoped injector for SendEmailFragment, created through its nested Builder, a
 * SubcomponentBuilder for this component.
 */
package sendemail;

import com.evtetra.OrderFlow.SendEmailPage.SendEmailFragment;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;

@ScreenScope
public interface SendEmailComponent {
	void inject(SendEmailFragment target);

	interface Builder extends SubcomponentBuilder<SendEmailComponent> {
	}
}
