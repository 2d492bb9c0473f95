/*
 * Dialog fragment whose view is inflated through data binding and whose close button dismisses it.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.capture.ClickTracer;

import databinding.MultiQuantityDiscount;

import res.LayoutIds;

public class DismissibleDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the fragment attaches the
        // returned root itself. The passed inflater and container are not used.
        MultiQuantityDiscount binding = (MultiQuantityDiscount) DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.dismissibleDialog, null, false);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracer.start(view);
                // The finally makes ClickTracer.stop run even if dismiss throws, so each start is
                // paired with a stop.
                try {
                    DismissibleDialogFragment.this.dismiss();
                } finally {
                    ClickTracer.stop();
                }
            }
        });
        return binding.getRoot();
    }
}
