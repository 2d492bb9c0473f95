/*
 * Hands out activity-level objects built from the context, activity and lifecycle owner it was
 * constructed with, either returning them directly or wrapping them in navigation helpers. Each
 * provider class in this package calls one of its methods and passes the result through a null
 * check. The navigation objects form a chain: DelayedNavigator goes into ExternalLinkNavigator,
 * which RedirectingNavigator wraps as the ViewCallback.
 */
package activitycomponent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.ViewCallback;
import app.dranebex.DimenSizeStore;
import app.dranebex.StringIdMapper;
import app.dranebex.TargetIdMapper;
import app.dranebex.TargetSizeStore;
import app.navigation.links.ContentNavigator;
import app.navigation.links.DelayedNavigator;
import app.navigation.links.DomainUrlValidator;
import app.navigation.links.ExternalLinkNavigator;
import app.navigation.links.PageContentNavigator;
import app.navigation.links.RedirectingNavigator;
import app.navigation.links.UrlResolver;
import app.navigation.links.UrlTypeClassifier;

import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.utils.BottomNavigationBarManager;
import com.evtetra.common.utils.converters.dimen.DimensionConverter;
import com.evtetra.common.utils.converters.dimen.DimensionConverterImpl;
import com.evtetra.common.utils.dialogfactory.DialogFactory;
import com.evtetra.common.utils.dialogfactory.DialogFactoryImpl;
import app.alarms.BaseActivity;

public class ActivityModule {
    private final Context context;
    private final AppCompatActivity activity;
    private final androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public ActivityModule(Context context, AppCompatActivity activity, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Static, so DialogFactoryProvider can call it without a module instance. It only narrows the
     * implementation to its interface.
     */
    @ActivityScope
    static DialogFactory provideDialogFactory(DialogFactoryImpl impl) {
        return impl;
    }

    @ActivityScope
    Activity provideActivity() {
        return activity;
    }

    @ActivityScope
    Context provideContext() {
        return context;
    }

    @ActivityScope
    public Intent provideIntent() {
        return activity.getIntent();
    }

    @ActivityScope
    AppCompatActivity provideAppCompatActivity() {
        return activity;
    }

    @ActivityScope
    ExternalLinkNavigator provideDialogPresenter(DelayedNavigator presenter, DialogFactory dialogFactory, DomainUrlValidator dialogText) {
        return new ExternalLinkNavigator(presenter, dialogFactory, context, dialogText);
    }

    @ActivityScope
    DelayedNavigator providePresenter(PageContentNavigator interactor, UrlTypeClassifier handler) {
        return new DelayedNavigator(interactor, handler, new Handler(), lifecycleOwner);
    }

    @ActivityScope
    public FragmentActivity provideFragmentManager() {
        return activity;
    }

    @ActivityScope
    ViewCallback provideProgressView(ExternalLinkNavigator dialogPresenter, UrlResolver progressController) {
        return new RedirectingNavigator(dialogPresenter, progressController);
    }

    @ActivityScope
    ContentNavigator providePresenterInterface(DelayedNavigator presenter) {
        return presenter;
    }

    @ActivityScope
    public TargetIdMapper provideCallback(StringIdMapper callbackImpl) {
        return callbackImpl;
    }

    @ActivityScope
    public TargetSizeStore provideListener(DimenSizeStore listenerImpl) {
        return listenerImpl;
    }

    @ActivityScope
    public Resources provideResources() {
        return context.getResources();
    }

    @ActivityScope
    Toolbar provideToolbar() {
        return ((BaseActivity) activity).toolbar;
    }

    @ActivityScope
    ConstraintLayout provideConstraintLayout() {
        // The field is cast a second time, so at runtime it must hold a ConstraintLayout.
        return (ConstraintLayout) ((BaseActivity) activity).constraintLayout;
    }

    @ActivityScope
    BottomNavigationBarManager provideBottomNavigationBarManager() {
        return ((BaseActivity) activity).listController;
    }

    @ActivityScope
    DimensionConverter provideDimensionConverter(DimensionConverterImpl dimensionConverter) {
        return dimensionConverter;
    }
}
