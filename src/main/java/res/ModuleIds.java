package res;

import com.evtetra.R;

/**
 * View ids of the home page's account, copyright and onboarding modules, as their bindings map them.
 */
public final class ModuleIds {

    public static final int accountGroupText = R.id.accountGroupText;
    public static final int accountItemText = R.id.accountItemText;
    public static final int accountItemImage = R.id.accountItemImage;
    public static final int copyrightPrimaryText = R.id.copyrightPrimaryText;
    public static final int copyrightSecondaryText = R.id.copyrightSecondaryText;
    public static final int titleText = R.id.titleText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int descriptionText = R.id.descriptionText;
    public static final int actionButton = R.id.actionButton;
    public static final int headingText = R.id.headingText;
    public static final int bodyText = R.id.bodyText;
    public static final int pageButton = R.id.pageButton;

    private ModuleIds() {
    }
}
