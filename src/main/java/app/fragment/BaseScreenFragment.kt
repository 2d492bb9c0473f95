package app.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.fragment.NavHostFragment
import com.evtetra.HTTPErrorFragment
import com.evtetra.common.StateSaveableFragment
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.common.support.RemoteHandledExceptionLogger
import app.alarms.BaseActivity
import java.util.Locale
import javax.inject.Inject
import logging.Logger2
import app.nav.FragmentNavigator
import app.events.NetworkErrorEvent
import options.FragmentProductOptions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.ProductOptions
import app.timestamps.Timestamp
import toolbar.PageTracker
import app.fragment.listener.CompositeFragmentListener

/**
 * This is the base class all fragments that represent specific screens extend. Subclasses can override [onRetry] to meet
 * their needs
 */
abstract class BaseScreenFragment : StateSaveableFragment(), Injectable, HTTPErrorFragment.RetryListener, OnBackPressedHandler {

    val className = javaClass.name
    /**
     * Per-class key, e.g. "APP.FRAGMENT.FOOFRAGMENT_FRAGMENT_ID"; Locale.ROOT keeps the
     * uppercasing the same on every device locale.
     */
    private val fragmentIdKey = "${className.uppercase(Locale.ROOT)}_FRAGMENT_ID"

    @Inject
    lateinit var settingsRegistry: SettingsRegistry

    @Inject
    lateinit var remoteLogger: RemoteHandledExceptionLogger

    @Inject
    lateinit var compositePageViewFragmentTracker: CompositeFragmentListener
    private var rootView: View? = null
    private var presenter: ProductOptions? = null
    protected var pageName: String? = null

    /**
     * Saved and restored together with the instance state
     */
    private var requestId = 0
    private var lifecycleObservers = setOf<LifecycleObserver>()

    /**
     * Override this field if the fragment should not handle its own titles
     */
    protected open var title: String? = null
    protected open var subtitle: CharSequence? = null

    /**
     * Subclasses should override this field if they don't want to display the back button
     */
    protected open val showBackButton: Boolean = true
    /**
     * Replaced by the saved value in onCreateView, so it keeps the first creation time across
     * recreation.
     */
    private var createdAtMillis = System.currentTimeMillis()

    @LayoutRes
    abstract fun getLayoutId(): Int

    private fun dismissHttpErrorFragment() {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            val fragments = activity.supportFragmentManager.fragments
            // Only the topmost fragment is checked; an HTTPErrorFragment lower in the list stays.
            if (fragments.size > 0 && fragments[fragments.size - 1] is HTTPErrorFragment) {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.remove(fragments[fragments.size - 1])
                transaction.commit()
            }
        }
    }

    /**
     * Always returns false so the host still performs its default back handling after pausing the
     * presenter and removing the error fragment.
     */
    override fun onBackPressed2(): Boolean {
        remoteLogger.setCustomKey("ACTION", "onBackPressed")
        pausePresenter()

        hasHttpErrorFragment()

        return false
    }

    private fun updateBackButton() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            activity?.let {
                PageTracker.setBackButtonVisible(it, showBackButton)
            }
        }
    }

    private fun trackPageView() {
        try {
            // Tracking failures are logged and swallowed so they cannot crash onResume.
            compositePageViewFragmentTracker.onFragmentShown(this)
        } catch (t: Throwable) {
            Logger2.error(t, "trackPageView Error")
        }
    }

    /**
     * Uses the navigation destination label as the title, otherwise loads the title and subtitle from the arguments.
     * If you need to set the title and sub-title from somewhere else then override this method
     */
    protected open fun loadTitleFromArguments() {
        val destLabel = getDestinationLabel()

        // A non-empty navigation label wins; getDestinationLabel returns "" both for no label and
        // for no NavController.
        if (destLabel != "") {
            title = destLabel
        } else {
            arguments?.apply {
                // Subtitle has no default, so it becomes null when the argument is missing.
                title = getString("title_arg_name", "")
                subtitle = getCharSequence("sub_title_arg_name")
            }
        }
    }

    fun findChildView(id: Int): View? = rootView?.findViewById(id)

    protected open fun getDestinationLabel(): String {
        try {
            // findNavController throws IllegalStateException when the fragment is not inside a
            // NavHostFragment; that case is logged and "" returned.
            return (NavHostFragment.findNavController(this).currentDestination?.label as String?).orEmpty()
        } catch (itself: IllegalStateException) {
            remoteLogger.logException(
                className,
                "Fragment does not have a NavController set or does not have a support for it just yet",
                itself,
            )
        }
        return ""
    }

    protected open fun getSupportHost(): BaseActivity? = activity as? BaseActivity

    protected open fun hasHttpErrorFragment() = FragmentNavigator.removeFragmentByTag(activity, HTTPErrorFragment::class.java.name)

    open fun pausePresenter() {
        presenter?.onPause()
    }

    open fun setLifecycleObservers(observers: Set<LifecycleObserver>) {
        lifecycleObservers = if (observers.isEmpty()) {
            emptySet()
        } else {
            observers
        }
    }

    protected open fun shouldSetupToolbar(): Boolean = true

    open fun registerEventBus() {
        val eventBus = EventBus.getDefault()
        // Guarded because EventBus throws when the same subscriber registers twice; onStart and
        // onRetry can both register.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    protected open fun addLifecycleObservers() {
        for (observer in lifecycleObservers) {
            lifecycle.addObserver(observer)
        }
    }

    protected open fun notifyHostOnResume() {
        getSupportHost()?.onFragmentResumed()
    }

    /**
     * Called by a parent screen when it resumes, on the child screens it shows: their own onResume
     * does not run again, so the shown child's page view is tracked here.
     */
    open fun onParentResume() {
        trackPageView()
    }

    /**
     * Asked by the host activity's content delegate to load the screen's content again; screens
     * with content to reload override it.
     */
    open fun onRefresh() {
    }

    /**
     * The loading indicator is the presenter: shown while it is resumed, gone once it is paused.
     */
    open fun showLoading() = resumePresenter()

    open fun showLoadingIndicator() = resumePresenter()

    open fun hideLoading() = pausePresenter()

    open fun resumePresenter() {
        if (presenter != null) {
            presenter!!.onResume()
        }
    }

    open fun unregisterEventBus() {
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    protected open fun removeLifecycleObservers() {
        for (observer in lifecycleObservers) {
            lifecycle.removeObserver(observer)
        }
    }

    /**
     * A screen (not one shown inside another screen) clears the previous screen's title before its view is
     * created, so that a title that its content sets meanwhile (a checkout mediator's) stays where initToolbar
     * finds no label or title argument.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        activity?.takeIf { shouldSetupToolbar() && parentFragment !is BaseScreenFragment }?.let {
            PageTracker.setTitle(it, null)
            PageTracker.setSubtitle(it, null)
        }
        return super.onGetLayoutInflater(savedInstanceState)
    }

    protected open fun initToolbar() {
        if (shouldSetupToolbar()) {
            loadTitleFromArguments()
            activity?.takeUnless { title.isNullOrEmpty() }?.let {
                PageTracker.setTitle(it, title)
                PageTracker.setSubtitle(it, subtitle)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies must be injected before super.onAttach and before the presenter is created,
        // since later callbacks read injected fields.
        injectDependencies(requireActivity() as SubcomponentBuilderProvider)
        super.onAttach(context)
        presenter = FragmentProductOptions(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addLifecycleObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false; the fragment manager attaches the returned view
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false)
        if (savedInstanceState != null) {
            // Keys are checked first so a missing value keeps the current field instead of being
            // reset to zero.
            if (savedInstanceState.containsKey("arg_request_id")) requestId =
                savedInstanceState.getInt("arg_request_id")
            if (savedInstanceState.containsKey(fragmentIdKey)) {
                createdAtMillis = savedInstanceState.getLong(fragmentIdKey)
            }
        }

        return rootView
    }

    override fun onDestroy() {
        // Unregistered again here in case onStop was skipped; the guard makes a second call
        // harmless.
        unregisterEventBus()
        presenter = null
        super.onDestroy()
        // Observers are removed after super.onDestroy, once the lifecycle has dispatched its
        // destroy event.
        removeLifecycleObservers()
    }

    override fun onDestroyView() {
        // Presenter may be null after onDestroy or before onAttach.
        if (presenter != null) {
            presenter!!.onDestroyView()
        }

        super.onDestroyView()
        // Dropped so findChildView returns null once the view is gone and the view is not kept
        // past its lifecycle.
        rootView = null
    }

    /**
     * Receives network error events from the event bus.
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: NetworkErrorEvent) {
        remoteLogger.setCustomKey("ACTION", "NetworkErrorEvent")
        // Every NetworkErrorEvent delivered here ends in this throw after the action key is set.
        throw NullPointerException()
    }

    override fun onResume() {
        super.onResume()
        trackPageView()
        notifyHostOnResume()
        // Removes a leftover error fragment on return to this screen, then refreshes the back
        // button.
        dismissHttpErrorFragment()
        updateBackButton()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved in onSaveInstanceState but restored in onCreateView, so a fragment without a
        // recreated view never reads these values.
        super.onSaveInstanceState(outState)
        outState.putInt("arg_request_id", requestId)
        outState.putLong(fragmentIdKey, createdAtMillis)
    }

    override fun onStart() {
        super.onStart()
        registerEventBus()
    }

    override fun onStop() {
        // Unregistered before super.onStop so no events arrive while the fragment is stopped.
        unregisterEventBus()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter?.onViewCreated(view)
        initToolbar()
    }

    override fun onRetry() {
        remoteLogger.setCustomKey("ACTION", "onErrorOK")
        // Re-registers in case the fragment was unregistered while the error was shown.
        registerEventBus()
        hasHttpErrorFragment()
    }

    /**
     * Removes the HTTP error fragment, if shown, and retries
     *
     * @param timestamp
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(timestamp: Timestamp) {
        // Does nothing, including no retry, when the host is not a BaseActivity.
        val support = getSupportHost() ?: return
        // Looks up by canonicalName while hasHttpErrorFragment uses name; for a top-level class
        // both strings match.
        val fragment = support.supportFragmentManager.findFragmentByTag(HTTPErrorFragment::class.java.canonicalName)
        if (fragment != null) {
            support.supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
        onRetry()
    }

    companion object
}
