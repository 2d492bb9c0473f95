/*
 * Holds one AppCompatActivity and exposes it under three supertypes, so it can be requested as
 * Activity, AppCompatActivity or FragmentActivity. Static methods build the activity-level
 * DialogFactory2, AccountRepository, SubcomponentBuilder and QvcViewModelProvider, and the
 * factories in this package call them. The getters need a module instance, while the static
 * methods take everything as parameters and keep no state.
 */
package app.di3;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import appsettings.FieldEncoder;

import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.di.SubcomponentKey;
import com.evtetra.common.helpers.ActivityBasedViewModelProvider;
import com.evtetra.common.helpers.QvcViewModelsFactory;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import java.util.Map;

import app.homepage.AccountApiBuilder;
import account.AccountRepository;
import core.WelteRenInteractor;
import dialogapi.DialogFactory2;
import core.LinkFactory;
import javax.inject.Provider;
import app.screen2.ScreenComponent;

public class ActivityModule {

    /**
     * The single reference returned by getActivity, getAppCompatActivity and getFragmentActivity.
     */
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    Activity getActivity() {
        return activity;
    }

    AppCompatActivity getAppCompatActivity() {
        return activity;
    }

    FragmentActivity getFragmentActivity() {
        return activity;
    }

    @ActivityScope
    static DialogFactory2 provideNavigationController(FieldEncoder feedbackResolver) {
        return new WelteRenInteractor(feedbackResolver);
    }

    @ActivityScope
    static AccountRepository provideMenuPresenter(LinkFactory linkFactory) {
        return new AccountApiBuilder(linkFactory);
    }

    @SubcomponentKey
    public static SubcomponentBuilder bindSubcomponentBuilder(ScreenComponent.ScreenComponentBuilder builder) {
        return builder;
    }

    /**
     * creators maps each ViewModel class to its provider and is wrapped in a QvcViewModelsFactory.
     * activity must be a FragmentActivity, or the cast throws ClassCastException.
     */
    static QvcViewModelProvider provideViewModelProvider(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, Activity activity) {
        return new ActivityBasedViewModelProvider((FragmentActivity) activity, new QvcViewModelsFactory(creators));
    }
}
