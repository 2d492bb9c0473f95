package app.checkout.modules;

import app.checkout.module.ExpandableModule;
import app.checkout.module.SignInCredentials;
import app.converter.ModuleItem;

import java.util.List;

/**
 * The sign-in screen: its modules, the modules that expand and collapse together, and the
 * credentials module that holds what the user typed.
 */
public class DataSourceBundle {

    public final List<ModuleItem> dataSources;
    public final List<ExpandableModule> additionalInfo;
    public final SignInCredentials validatorFacade;

    public DataSourceBundle(List<ModuleItem> dataSources, List<ExpandableModule> additionalInfo, SignInCredentials validatorFacade) {
        this.dataSources = dataSources;
        this.additionalInfo = additionalInfo;
        this.validatorFacade = validatorFacade;
    }
}
