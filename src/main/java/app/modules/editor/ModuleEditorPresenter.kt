/*
 * Fills a CMS editor with image-backed modules, or falls back to hiding the onboarding fragment
 * and asking for push permission. attach stores the editor and registers on the event bus, and
 * detach unregisters and drops the editor, so the two bracket the presenter's use. bindModules
 * takes product image URLs from the first strip model of the first container. It either sends them
 * to the datasource provider and pushes the resulting items to the editor, or, when none are
 * found, takes the fallback path. A close-button navigation event from the bus takes the same
 * fallback and also notifies the onboarding interactor.
 */
package app.modules.editor

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.core.module.CoreContainerData
import app.core.module.CoreZaldaTorModel
import app.converter.ModuleItem
import app.nav.FragmentNavigator
import app.onboarding2.OnboardingFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.evtetra.cms.CmsView
import com.evtetra.push.PushPermissionPrompt
import app.onboarding.events.NavigationEvent
import app.datasource.DatasourceProvider
import app.onboarding.OnboardingInteractor

class ModuleEditorPresenter(
  private val datasourceProvider: DatasourceProvider,
  private val context: Context,
  private val eventBus: EventBus,
  private val pushSignUpInteractor: PushPermissionPrompt,
  private val onboardingInteractor: OnboardingInteractor
) : ModuleEditorView {
  /**
   * Cleared and refilled on each non-empty bind, so the editor always receives only the latest
   * datasource items.
   */
  private val modules = mutableListOf<ModuleItem>()
  private var editor: CmsView? = null

  override fun attach(editor: CmsView?) {
    this.editor = editor
    // The guard lets attach be called repeatedly; EventBus throws if an already registered
    // subscriber registers again.
    if (!eventBus.isRegistered(this)) eventBus.register(this)
  }

  override fun showSignUpScreen() {
    FragmentNavigator.hideFragmentByTag(context as FragmentActivity, OnboardingFragment::class.java.name)
  }

  override fun detach() {
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this)
    }
    editor = null
  }

  override fun bindModules(modules: List<ModuleItem>, editor: CmsView) {
    // Any missing level gives an empty list; for example, three strip components where one lacks a
    // product give two URLs.
    val containerItems = modules
      .firstOrNull { it is CoreContainerData }
      ?.let { coreContainer ->
        (coreContainer as CoreContainerData).components
          ?.firstOrNull { it is CoreZaldaTorModel }
          ?.let { stripModel ->
            (stripModel as CoreZaldaTorModel)
              .coreComponents?.mapNotNull { it.cmsProduct?.baseImageUrl }
          }
      } ?: emptyList<String>()

    if (containerItems.isEmpty()) {
      showSignUpScreen()
      (context as Activity?)?.let {
        pushSignUpInteractor.requestPermission(it)
      }
    } else {
      val datasource = datasourceProvider.fetch(containerItems)
      this.modules.clear()
      this.modules.addAll(datasource.items)
      this.editor?.setItems(this.modules)
    }
  }

  @Subscribe
  fun onCloseButtonClickedEvent(closeButtonClickedEvent: NavigationEvent) {
    showSignUpScreen()
    onboardingInteractor.onCloseClicked()
    (context as Activity?)?.let {
      pushSignUpInteractor.requestPermission(it)
    }
  }
}
