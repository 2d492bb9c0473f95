/*
 * Holds a label and a value TextView laid out around a ConstraintLayout Guideline, and inflates
 * the guideline_row layout through the data binding library using the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

public abstract class GuidelineBinding extends ViewDataBinding {
    public final Guideline guideline;

    public final TextView label;

    public final TextView value;

    /**
     * The guideline comes first, then the label, then the value.
     */
    protected GuidelineBinding(Object obj, View view, int i, Guideline guideline, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.guideline = guideline;
        this.label = textView;
        this.value = textView2;
    }

    public static GuidelineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuidelineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast succeeds only when guideline_row is a data binding layout bound by a subclass
        // of this type.
        return (GuidelineBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.guideline_row, viewGroup, z, obj);
    }
}
