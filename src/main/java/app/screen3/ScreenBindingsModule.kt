/*
 * Maps three concrete types to the interfaces they implement under ScreenScope:
 * OnboardingContentPresenter as StateListener, SearchDelegateImpl as SearchDelegate, and
 * ModuleEditorPresenter as ModuleEditorView. Each method returns its argument unchanged.
 */
package app.screen3

import app.modules.editor.ModuleEditorPresenter
import app.modules.editor.ModuleEditorView
import app.onboarding3.OnboardingContentPresenter
import app.search.SearchDelegate
import app.search.SearchDelegateImpl
import com.evtetra.cms.StateListener
import com.evtetra.common.di.ScreenScope

class ScreenBindingsModule {
    @ScreenScope
    fun bindCmsContent(impl: OnboardingContentPresenter): StateListener = impl

    @ScreenScope
    fun bindSearchDelegate(impl: SearchDelegateImpl): SearchDelegate = impl

    @ScreenScope
    fun bindRecommendations(impl: ModuleEditorPresenter): ModuleEditorView = impl

}
