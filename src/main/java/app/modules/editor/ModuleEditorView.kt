/*
 * Presenter contract for binding modules into a CMS editor between attach and detach.
 */
package app.modules.editor

import app.converter.ModuleItem
import com.evtetra.cms.CmsView

interface ModuleEditorView {
  fun bindModules(modules: List<ModuleItem>, editor: CmsView)
  fun detach()
  fun attach(editor: CmsView?)
  fun showSignUpScreen()
}
