/*
 * Shows an energy label image in a dialog. onCreateView inflates the layout and reads the image
 * URL and energy class from navigation arguments. It loads the image with a Glide cross-fade and
 * wires a close button that dismisses the dialog. The image URL can also be recovered from saved
 * instance state.
 */
package com.evtetra.productdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import app.di6.EnergyLabelOverlayArgs;

import app.capture.ClickTracer;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import core.ResourceIds;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;

public class EnergyLabelOverlay extends DialogFragment {
	public String imageUrl = "";
	public String energyLabelClass = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View result = inflater.inflate(ResourceIds.energy_label_overlay, container, false);
		Bundle args = getArguments();
		// Arguments take precedence; the saved "IMAGE_URL" is consulted only when the argument URL
		// is null or empty and a saved state exists.
		imageUrl = args != null ? EnergyLabelOverlayArgs.fromBundle(args).getImageUrl() : "";
		if (TextUtils.isEmpty(imageUrl) && savedInstanceState != null) {
			imageUrl = savedInstanceState.getString("IMAGE_URL");
		}
		energyLabelClass = args != null ? EnergyLabelOverlayArgs.fromBundle(args).getEnergyClass() : "";
		ImageView imageView = result.findViewById(ResourceIdsPrimary2.energy_label_image);
		Glide.with(this).load(imageUrl).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
		// The energy class is formatted into the image's content description so screen readers
		// announce it.
		imageView.setContentDescription(getString(ResourceIdsPrimary.energy_class_content_description, energyLabelClass));

		ImageView closeButton = result.findViewById(ResourceIdsPrimary2.close_button);
		closeButton.setContentDescription(getString(ResourceIdsPrimary.close_content_description));
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClickTracer.onClickStart(v);
				// The finally block runs ClickTracer.onClickEnd even if dismiss throws, keeping
				// start and end calls paired.
				try {
					EnergyLabelOverlay.this.dismiss();
				} finally {
					ClickTracer.onClickEnd();
				}
			}
		});

		return result;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The "IMAGE_URL" key must match the one onCreateView falls back to.
		outState.putString("IMAGE_URL", imageUrl);
		outState.putString("ENERGY_CLASS", energyLabelClass);

	}
}
