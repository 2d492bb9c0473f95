/*
 * Abstract holder for a list screen's views: a RecyclerView, a progress bar inside a FrameLayout,
 * a footer ConstraintLayout with two buttons, title and subtitle TextViews, and a Space. All nine
 * references are final and set once in the constructor, and the binding declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.views.ProgressBar;

public abstract class ProgressListBinding extends ViewDataBinding {

    public final Space spacer;
    public final ProgressBar progressBar;
    public final FrameLayout progressContainer;
    public final RecyclerView recyclerView;
    public final Button firstButton;
    public final Button secondButton;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The arguments are stored in the same order they are declared; a subclass must pass its
     * mapped views in this exact order, because several arguments share a type and a swap would
     * still compile.
     */
    protected ProgressListBinding(Object component, View root, int flag, Space spacer, ProgressBar progressBar, FrameLayout progressContainer, RecyclerView recyclerView, Button firstButton, Button secondButton, ConstraintLayout footerLayout, TextView titleText, TextView subtitleText) {
        super(component, root, flag);
        this.spacer = spacer;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
