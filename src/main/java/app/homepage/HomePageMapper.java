/*
 * Builds a HomePageModel from a CMS Module. It copies the module's date and name and attaches a
 * navigation entry of content type "home_page", whose URL is first passed through the injected
 * UrlHttpsEnforcer.
 */
package app.homepage;

import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.utils.UrlHttpsEnforcer;
import app.converter.ModuleConverter;
import homepagemodel.HomePageModel;
import navigation.NavigationModel;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;

public class HomePageMapper implements ModuleConverter<Module, HomePageModel> {

    private final UrlHttpsEnforcer urlEnforcer;

    public HomePageMapper(UrlHttpsEnforcer urlEnforcer) {
        this.urlEnforcer = urlEnforcer;
    }

    @Override
    public HomePageModel convert(Module module) {
        HomePageModel homePage = new HomePageModel();

        // A null module gives an empty HomePageModel rather than null, with navigation left unset.
        if (isNotNull(module)) {
            homePage.date = module.date;
            homePage.name = module.getName();

            NavigationModel navigationModel = new NavigationModel();
            navigationModel.contentType = "home_page";
            navigationModel.url = urlEnforcer.enforceHttps(module.linkUrl);
            homePage.navigation = navigationModel;
        }

        return homePage;
    }
}
