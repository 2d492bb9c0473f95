/*
 * Holds typed references to a row layout's views, a ConstraintLayout Barrier and six text views,
 * and inflates the barrier_row layout through the data binding library. Callers use the static
 * inflate methods, and a concrete subclass passes the views in through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

public abstract class BarrierBinding extends ViewDataBinding {
    public final Barrier barrier;

    public final TextView footer;

    public final TextView label;

    public final TextView note;

    public final TextView subtitle;

    public final TextView title;

    public final TextView value;

    /**
     * Arguments arrive in a fixed order that differs from the field order: the first TextView
     * becomes label, then value, title, subtitle, note and footer, so swapping two of them would
     * silently point fields at the wrong views.
     */
    protected BarrierBinding(Object obj, View view, int i, Barrier barrier, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.barrier = barrier;
        this.label = textView;
        this.value = textView2;
        this.title = textView3;
        this.subtitle = textView4;
        this.note = textView5;
        this.footer = textView6;
    }

    /**
     * Delegates with the default DataBindingComponent, so the binding adapters in use are
     * whichever ones are registered as the default.
     */
    public static BarrierBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BarrierBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only if barrier_row is a data binding layout whose binding class extends
        // this one; z decides whether the inflated root is attached to viewGroup.
        return (BarrierBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.barrier_row, viewGroup, z, obj);
    }
}
