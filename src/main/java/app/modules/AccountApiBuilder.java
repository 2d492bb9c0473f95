package app.modules;

import androidx.compose.ui.platform.ComposeView;

/**
 * The view holder of modules rendered with Compose (view type -50): it holds the ComposeView that
 * the module binds into; the adapter keeps it as it keeps its other module holders.
 */
class AccountApiBuilder extends ModuleViewHolder {

    AccountApiBuilder(ComposeView view) {
        super(view);
    }
}
