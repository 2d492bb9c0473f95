package app.modules;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of modules rendered with Compose (view type -50): it holds the ComposeView that
 * the module binds into.
 */
class AccountApiBuilder extends RecyclerView.ViewHolder {

    AccountApiBuilder(ComposeView view) {
        super(view);
    }
}
