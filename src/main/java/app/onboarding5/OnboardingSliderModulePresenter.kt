/*
 * Binds the onboarding slider layout. On bind, the pager gets an adapter over the module's image
 * URLs, and the close button posts a NavigationEvent on the EventBus. A weak reference to the last
 * bound layout lets recycle clear its listeners without keeping the layout alive. If the layout
 * was already collected, recycle only calls the superclass.
 */
package app.onboarding5

import android.view.View
import org.greenrobot.eventbus.EventBus
import app.module.BaseModelView
import app.onboarding.events.NavigationEvent
import app.resources9.ResourceIds
import com.evtetra.v2.cms.onboarding.moduleview.OnboardingSliderModuleLayout
import java.lang.ref.WeakReference

class OnboardingSliderModulePresenter(
    private val eventBus: EventBus,
) : BaseModelView<OnboardingSliderModuleLayout, OnboardingSliderModuleData>() {

    /**
     * This is null until the first bindLayout, and each bind replaces it.
     */
    private var layoutRef: WeakReference<OnboardingSliderModuleLayout>? = null

    /**
     * The clicked view is ignored, and each close click posts a new event.
     */
    private fun onClickInternal(view: View) {
        postNavigationEvent()
    }

    private fun postNavigationEvent() {
        eventBus.post(NavigationEvent())
    }

    override fun getLayoutId(): Int {
        return ResourceIds.onboardingSliderModuleLayout
    }

    override fun bindLayout(layout: OnboardingSliderModuleLayout, data: OnboardingSliderModuleData) {
        layoutRef = WeakReference(layout)
        layout.setUpPager(OnboardingSliderAdapter(data.imageUrls))
        layout.setOnCloseButtonClickListener(this::onClickInternal)
    }

    override fun recycle() {
        layoutRef?.get()?.clearListeners()

        super.recycle()
    }

    class OnboardingSliderModulePresenterFactory(impl: OnboardingSliderModulePresenter) :
        BaseModelView.BaseViewBinder<OnboardingSliderModulePresenter, OnboardingSliderModuleData>(impl)
}
