/*
 * Static setters that fill BaseActivity's package-private injected fields from outside the class.
 * webkitInitializer must be set before the activity's onCreate. The other two must also be set
 * unless isInjectionEnabled returns false.
 */
package app.alarms;

import account.AccountRepository;
import appsettings.DeliveryOptions;
import app.checkout5.ContextHolder;

/**
 * Sets the injected fields of {@link BaseActivity}.
 * @see BaseActivity#onCreate(android.os.Bundle)
 */
public final class BaseActivityInjector {

    public static void setHelper(BaseActivity target, AccountRepository helper) {
        target.helper = helper;
    }

    public static void setNavigationHelper(BaseActivity target, DeliveryOptions navigationHelper) {
        target.navigationHelper = navigationHelper;
    }

    public static void setWebkitInitializer(BaseActivity target, ContextHolder contextHolder) {
        target.webkitInitializer = contextHolder;
    }
}
