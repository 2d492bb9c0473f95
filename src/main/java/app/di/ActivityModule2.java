package app.di;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.ViewCallback;
import app.navigation.links.PageContentNavigator;

import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.utils.BottomNavigationBarManager;
import com.evtetra.common.utils.converters.dimen.DimensionConverter;
import com.evtetra.common.utils.converters.dimen.DimensionConverterImpl;
import com.evtetra.common.utils.dialogfactory.DialogFactory;
import com.evtetra.common.utils.dialogfactory.DialogFactoryImpl;
import app.alarms.BaseActivity;
import com.evtetra.v2.checkout.activity.CheckoutActivity;

import navigation.Navigator2;

/**
 * Activity-level objects of CheckoutSubcomponent, all taken from the checkout activity it is built
 * with.
 */
public class ActivityModule2 {
    private final CheckoutActivity activity;

    public ActivityModule2(CheckoutActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    static DialogFactory provideDialogFactory(DialogFactoryImpl impl) {
        return impl;
    }

    @ActivityScope
    CheckoutActivity provideCheckoutActivity() {
        return activity;
    }

    @ActivityScope
    Activity provideActivity() {
        return activity;
    }

    @ActivityScope
    AppCompatActivity provideAppCompatActivity() {
        return activity;
    }

    @ActivityScope
    FragmentActivity provideFragmentActivity() {
        return activity;
    }

    @ActivityScope
    Context provideContext() {
        return activity;
    }

    /**
     * Navigation events of the checkout screens go straight to the page content navigator.
     */
    @ActivityScope
    ViewCallback provideDialogPresenter(AppCompatActivity activity, PageContentNavigator navigator, Navigator2 state) {
        return navigator;
    }

    /**
     * The cast assumes the checkout activity is a BaseActivity, as in ActivityModule.
     */
    @ActivityScope
    BottomNavigationBarManager provideBottomNavigationBarManager() {
        return ((BaseActivity) (Activity) activity).listController;
    }

    @ActivityScope
    DimensionConverter provideDimensionConverter(DimensionConverterImpl dimensionConverter) {
        return dimensionConverter;
    }
}
