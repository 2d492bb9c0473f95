package copyright;

import com.evtetra.homepage.modules.account.model.AccountItemModuleData;

import java.util.Calendar;

import app.analytics.di.AccountMediator;
import navigation.NavigationModel;
import config.BuildConfigProvider;

public class CopyrightPresenter implements CopyrightNavigator {

  private final AccountMediator navigator;
  private final String copyrightText;
  private final boolean showLink;

  CopyrightView view;

  /**
   * Config is read once here, so an existing presenter keeps the text and link flag it started
   * with.
   */
  public CopyrightPresenter(AccountMediator navigator, BuildConfigProvider data) {
    this.copyrightText = data.getCopyrightText();
    this.navigator = navigator;
    this.showLink = data.isAppInfoLinkEnabled();
  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {

  }

  @Override
  public void refresh() {
    // view must be set before refresh is called; the attacher assigns it during bind.
    view.setYear(Calendar.getInstance().get(Calendar.YEAR));
    view.setCopyrightText(copyrightText);

    if (showLink) {
      view.enableAppInfoLink();
    }
  }

  @Override
  public void openAppInfo() {

    NavigationModel nm = new NavigationModel();

    nm.contentType = "app_info_navigation";
    nm.contentKey = "app_info_content_data";

    AccountItemModuleData itemModuleData = new AccountItemModuleData("", "", "", nm);
    navigator.navigate(itemModuleData);
  }
}
