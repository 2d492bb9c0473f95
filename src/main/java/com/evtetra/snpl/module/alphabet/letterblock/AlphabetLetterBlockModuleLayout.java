/*
 * Module layout around a collapsible RecyclerView under a title. collapse and expand animate the
 * list's height frame by frame over a duration proportional to that height. expand and collapse
 * also flip the separator's visibility and the title's enabled state. Clicks on frameLayout call
 * the presenter's toggle.
 */
package com.evtetra.snpl.module.alphabet.letterblock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.alphabet.AlphabetAdapter;
import app.alphabet.AlphabetPresenter;

import databinding.AlphabetBlockBinding;

public class AlphabetLetterBlockModuleLayout extends BindingModuleLayout<AlphabetBlockBinding> {

    /**
     * Pixels per dp, read once in the constructor and used to turn a pixel height into a duration
     * of one millisecond per dp.
     */
    private float density;

    public AlphabetLetterBlockModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void collapse() {
        binding.separatorView.setVisibility(GONE);
        binding.titleView.setEnabled(true);
        // Starts from the list's current measured height. For example, 600 px at density 2.0 gives
        // a 300 ms animation.
        final int height = binding.recyclerView.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the list is hidden with GONE instead of being left at height
                // 0. It stays hidden until expand makes it visible again.
                if (interpolatedTime == 1) {                    //collapsed
                    binding.recyclerView.setVisibility(GONE);
                } else {                                        //still collapsing....
                    // Shrinks linearly in interpolated time. With 600 px at 0.25, the height
                    // becomes 600 - 150 = 450.
                    binding.recyclerView.getLayoutParams().height = height - (int) (height * interpolatedTime);
                    binding.recyclerView.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration((int) (height / density));
        a.setInterpolator(new DecelerateInterpolator());
        binding.recyclerView.startAnimation(a);
    }

    public void expand() {
        // Measures the list first to get the target height for the animation.
        binding.recyclerView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int height = binding.recyclerView.getMeasuredHeight();

        // Starting at 1 px makes the list appear essentially closed before it is made visible.
        binding.recyclerView.getLayoutParams().height = 1;
        binding.recyclerView.setVisibility(VISIBLE);
        binding.separatorView.setVisibility(VISIBLE);
        // The title is disabled while expanded and re-enabled by collapse. The separator is shown
        // only while expanded.
        binding.titleView.setEnabled(false);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height switches to WRAP_CONTENT rather than the measured
                // pixel value, so the list can resize if its content changes later.
                binding.recyclerView.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (height * interpolatedTime);
                binding.recyclerView.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration((int) (height / density));
        a.setInterpolator(new AccelerateInterpolator());
        binding.recyclerView.startAnimation(a);
    }

    public void resetScroll() {
        binding.recyclerView.scrollToPosition(0);
    }

    public void setAdapter(AlphabetAdapter adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    public void setListener(AlphabetPresenter presenter) {
        binding.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The finally block makes sure onClickExit runs even if toggle throws, keeping
                // enter and exit paired.
                app.capture.ClickTracer.onClickEnter(view);
                try {
                    presenter.toggle();
                } finally {
                    app.capture.ClickTracer.onClickExit();
                }
            }
        });
    }
}
