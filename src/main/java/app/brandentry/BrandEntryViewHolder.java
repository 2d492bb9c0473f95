package app.brandentry;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alphabet.AlphabetPresenter;
import app.capture.ClickTracer;

/**
 * Row of the A-Z block: a text view with the letter. With a presenter set, a click selects the
 * row's section (its adapter position); without one the row takes no clicks.
 */
public class BrandEntryViewHolder extends RecyclerView.ViewHolder {

    private final TextView labelView;

    public BrandEntryViewHolder(View itemView) {
        super(itemView);
        this.labelView = (TextView) itemView;
    }

    public void setLabel(CharSequence label) {
        labelView.setText(label);
        labelView.setContentDescription(label);
    }

    public void setEnabled(boolean enabled) {
        labelView.setEnabled(enabled);
    }

    public void setPresenter(AlphabetPresenter presenter) {
        if (presenter == null) {
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        } else {
            itemView.setOnClickListener(v -> onClick(presenter, v));
        }
    }

    private void onClick(AlphabetPresenter presenter, View v) {
        ClickTracer.onClickEnter(v);
        try {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                presenter.onIndexChanged(position);
            }
        } finally {
            ClickTracer.onClickExit();
        }
    }
}
