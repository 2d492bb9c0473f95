/*
 * Runs the startup screen. onCreate injects through a SplashScreenComponent, clears the session,
 * may start a settings fetch and a splash page load, and shows either a static logo or an intro
 * video depending on FeatureFlagKt. It then loads the app settings through SettingsViewModel. Once
 * they load, checkExpiry reads the expires-text and expires settings: blank text continues
 * startup, "NOW" shows a not-supported screen, and any other value shows a dialog that leads
 * either to the expired web page or on to home. If they fail to load, the network error page
 * starts and the splash finishes, while continueStartup waits for a still-playing intro video
 * before opening HomePageActivity.
 */
package com.evtetra.Home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import activitycomponent.SplashScreenComponent;

import app.adobe.prefetch.WelteRenPrefetcher;
import app.alarms.AppSettings2;
import app.alarms.NetworkErrorLoader;
import app.alarms.NetworkErrorStore;
import app.capture.ClickTracer;
import app.checkout10.UiSignal;
import app.checkout5.FeatureFlagKt;
import app.checkout5.SchedulerTransformers;
import app.converter.BreadcrumbData;
import app.di.factory.QaEnvironmentHeadersProvider;
import app.di3.SplashActivityModule;
import app.factory.sales.SalesDivisionPrefs;
import app.flag.Flag2;
import app.pages.PageKey;
import app.resources9.ResourceIds;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;
import app.resources9.MainApplication;
import app.video.VideoIntroPlayer;

import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Command;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.network.webkit.WebkitActivityHelper;
import com.evtetra.support.ErrorPageActivity;
import com.evtetra.v2.platform.settings.SettingsViewModel;

import content.ContentSource;

import pr.Cache2;
import pr.Callback;
import pr.DataLoader;

import javax.inject.Provider;

import features.FeatureFlags;

import logging.Logger2;

import pageids.PageIds;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import core.SessionStore;

import java.util.Map;
import java.util.Objects;

public class SplashScreenActivity extends AppCompatActivity implements SubcomponentBuilderProvider {
    QaEnvironmentHeadersProvider settingsRepository;
    DataLoader<BreadcrumbData, PageKey> stateChannel;
    Flag2 appState;
    FeatureFlags sessionManager;
    Cache2<PageKey, BreadcrumbData> stateUpdater;
    ContentSource contentSource;
    SessionStore sessionStore;
    /**
     * Not final, because onStop replaces it with a fresh container after disposing it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private final WebkitActivityHelper webkitHelper = WebkitActivityHelper.create(this);


    /**
     * Switches to layout resIdC0 and loads the expires-url setting into its WebView with the
     * headers from settingsRepository. Any exception, such as a missing WebView, is logged and the
     * layout stays as set.
     */
    private void showNoLongerSupported(View view) {
        try {
            setContentView(ResourceIds.resIdC0);
            WebView web = (WebView) findViewById(ResourceIdsPrimary2.resIdLua);
            web.getSettings().setUserAgentString(MainApplication.getAppComponent().getUserAgentProvider().buildUserAgent(web.getSettings().getUserAgentString()));
            String url = AppSettings2.getSetting("expires-url");
            web.loadUrl(url, settingsRepository.getHeaders());
        } catch (Exception e) {
            Logger2.exception(e, "== ivNoLongerSupported.setOnClickListener ==");
        }
    }

    /**
     * Positive-button handler of the expiry dialog. It switches to layout resIdE0, the one
     * showNoLongerSupportedScreen also uses, and loads the expires-url page into its WebView.
     */
    private void showExpiredPage(DialogInterface dialogInterface, int i) {
        try {
            setContentView(ResourceIds.resIdE0);
            WebView web = (WebView) findViewById(ResourceIdsPrimary2.resIdLua);
            web.getSettings().setUserAgentString(MainApplication.getAppComponent().getUserAgentProvider().buildUserAgent(web.getSettings().getUserAgentString()));
            String url = AppSettings2.getSetting("expires-url");
            web.loadUrl(url, settingsRepository.getHeaders());
        } catch (Exception exc) {
            Logger2.exception(exc, "== ad.OnClickListener ==");
        }
    }

    /**
     * The dialog's negative button skips the warning and carries on to home.
     */
    private void onDialogCancelled(DialogInterface dialog, int which) {
        openHomePage();
    }


    /**
     * The session store is cleared on every start. When appState is enabled, the rest is skipped,
     * so neither the settings fetch nor the splash page load starts.
     */
    private void startAppInit() {
        sessionStore.clear();
        if (appState.isEnabled()) {
            return;
        }
        stateUpdater.enable();
        // The Disposable is kept so that onStop can cancel the fetch. subscribe with no handlers
        // only starts it.
        disposables.add(contentSource.fetchSettings()
                .compose(SchedulerTransformers.singleTransformer())
                .subscribe());

        // Loads the SPLASH page with an empty callback, so nothing here waits for the result.
        stateChannel.load(new PageKey(PageIds.SPLASH), Callback.Callbacks.empty());

    }

    private void continueStartup() {
        Command openHomeCommand = () -> openHomePage();
        if (!FeatureFlagKt.isEnabled()) {
            // With FeatureFlagKt on, the flag check skips this block and home opens at once. With
            // it off, a player that has not ended gets openHomeCommand as its completion command,
            // so home opens when the video finishes.
            VideoIntroPlayer player = this.forceUpdateManager;
            // A null player means the video path was not taken while the flag is off; that case
            // opens home at once.
            if (player != null && !player.isEnded()) {
                player.setCompletionCommand(openHomeCommand);
                return;
            }
        }
        openHomeCommand.execute();
    }

    /**
     * The close control resIdLc4 goes through handleCloseClick to showNoLongerSupported, which
     * switches to layout resIdC0. Nothing on this path continues startup.
     */
    private void showNoLongerSupportedScreen(){
        setContentView(ResourceIds.resIdE0);
        SplashScreenActivity activity = this;
        this.findViewById(ResourceIdsPrimary2.resIdLc4).setOnClickListener((View view) -> handleCloseClick(activity, view));
    }

    @SuppressLint("MissingInflatedId")
    private void showExpiryDialog(String expiresText) {
        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();

        if(window!=null)
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The message is the expires-text setting. The positive button shows the expired page and
        // the negative one opens home.
        AlertDialog.Builder adBuilder = new AlertDialog.Builder(this);
        adBuilder.setTitle("");
        adBuilder.setMessage(expiresText);
        adBuilder.setPositiveButton(getString(ResourceIdsPrimary.resIdH1), (dialog1, which) -> showExpiredPage(dialog1, which));
        adBuilder.setNegativeButton(getString(ResourceIdsPrimary.resIdQ2),(dialog12, which) -> onDialogCancelled(dialog12, which));
        adBuilder.show();
    }

    private void openHomePage() {
        Intent homePageIntent = new Intent(this, HomePageActivity.class);
        // Close any activities above an existing home page.
        homePageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(homePageIntent);
        // Finishing takes the splash screen off the back stack, so Back from home does not return
        // here.
        finish();
    }

    /**
     * Created in onCreate only when FeatureFlagKt is off, and null otherwise.
     */
    private VideoIntroPlayer forceUpdateManager;

    private void observeSettings() {
        // Both observers use this activity as their lifecycle owner, so they get updates only
        // while it is active. loadSettings is called after they are attached.
        SettingsViewModel settingsViewModel = viewModelProvider.getViewModel(SettingsViewModel.class);
        settingsViewModel.getErrorState()
                .observe(this, this::onAppSettingsError);
        settingsViewModel.getSettingsState()
                .observe(this, this::onAppSettingsLoaded);
        settingsViewModel.loadSettings();
    }

    private void injectSplashComponent() {
        // onCreate calls this before super.onCreate, so viewModelProvider, subcomponentBuilders
        // and the other fields are set first.
        SplashScreenComponent.SplashScreenComponentBuilder splashScreenComponentBuilder = (SplashScreenComponent.SplashScreenComponentBuilder) ((SubcomponentBuilderProvider) this.getApplication()).getSubcomponentBuilder(SplashScreenComponent.SplashScreenComponentBuilder.class);
        splashScreenComponentBuilder.withSplashModule(new SplashActivityModule(this));
        splashScreenComponentBuilder.build().injectSplashScreen(this);
    }

    private void onAppSettingsError(UiSignal uiSignalEvent) {
        Logger2.warn("unable to load app settings");
        // A settings error leads through onSettingsFailed to showNetworkError, which replaces the
        // splash with the error page.
        onSettingsFailed();
    }

    private void onAppSettingsLoaded(UiSignal uiSignalEvent) {
        checkExpiry();
    }

    /**
     * Static, so the listener lambda captures only the activity. The finally block pairs
     * onClickExit with onClickEnter even if the click code throws.
     */
    private static void handleCloseClick(SplashScreenActivity splashScreenActivity, View view) {
        ClickTracer.onClickEnter(view);
        try {
            splashScreenActivity.showNoLongerSupported(view);
        } finally {
            ClickTracer.onClickExit();
        }
    }

    protected void showNetworkError() {
        // The error shown is chosen by AppSettings2.lastWebServiceRequested. Its title, header and
        // text go as extras, and the action bar is turned off for the error page.
        NetworkErrorStore.NetworkError networkError = NetworkErrorLoader.getError(AppSettings2.lastWebServiceRequested);
        Intent intent = new Intent(this, ErrorPageActivity.class);
        intent.putExtra("Error Title", networkError.title);
        intent.putExtra("is_show_actionbar", false);
        intent.putExtra("Error Header", networkError.header);
        intent.putExtra("Error Response", networkError.errorText);
        startActivity(intent);
        Logger2.debug("== handleNetworkError ==");
        // Finishing leaves only the error page on screen.
        finish();
    }


    /**
     * For example, expires-text set with expires "NOW" gives the not-supported screen, and
     * expires-text set with any other expires value gives the dialog. Blank expires-text goes to
     * continueStartup whatever expires holds.
     */
    public void checkExpiry() {
        String expiresText = AppSettings2.getSetting("expires-text");
        if (ReferenceCheckerHelper.hasNonBlankText(expiresText)) {
            String expires = AppSettings2.getSetting("expires");
            if ("NOW".equals(expires)) {
                showNoLongerSupportedScreen();
            } else {
                showExpiryDialog(expiresText);
            }
        } else {
            continueStartup();
        }
    }

    @Override
    public SubcomponentBuilder<?> getSubcomponentBuilder(Class<?> builderClass) {
        // An unknown class makes requireNonNull throw NullPointerException, unlike the
        // IllegalArgumentException thrown by the other activities.
        Provider<SubcomponentBuilder> provider = (Provider) this.subcomponentBuilders.get(builderClass);
        Objects.requireNonNull(provider);
        return provider.get();
    }

    Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuilders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectSplashComponent();
        super.onCreate(savedInstanceState);
        // Runs right after injection and before any layout is set.
        startAppInit();
        setContentView(ResourceIds.resIdB);
        ImageView logoImageView = (ImageView) findViewById(ResourceIdsPrimary2.resIdLf4);
        View videoContainer = findViewById(ResourceIdsPrimary2.resIdU7);
        // With the flag on, only the logo shows and no player is created. With it off, the video
        // container shows and the intro starts playing at once.
        if (FeatureFlagKt.isEnabled()) {
            logoImageView.setVisibility(View.VISIBLE);
            videoContainer.setVisibility(View.GONE);
        } else {
            logoImageView.setVisibility(View.GONE);
            videoContainer.setVisibility(View.VISIBLE);
            forceUpdateManager = new VideoIntroPlayer();
            forceUpdateManager.playIntroVideo(this);
        }
        observeSettings();
        SalesDivisionPrefs.saveSalesDivision(this.getApplicationContext(), "QVC");
        appInitializer.prefetch();
        Logger2.debug("onCreate finished");


    }

    @Override
    protected void onStop() {
        super.onStop();
        // dispose cancels the fetch started in startAppInit. A new container is needed because a
        // disposed CompositeDisposable also disposes anything added to it later.
        disposables.dispose();
        disposables = new CompositeDisposable();
    }

    /**
     * Called only from onAppSettingsError in this class.
     */
    public void onSettingsFailed() {
        showNetworkError();
    }

    WelteRenPrefetcher appInitializer;


    QvcViewModelProvider viewModelProvider;
}
