/*
 * A horizontal row of ProgressIndicator slots, one per image URL, kept in step with a Controller.
 * bindImages clears earlier state and asks Glide for every image. ImageLoadTracker gathers the
 * results by index and, once all have arrived, adds the slots in URL order and calls
 * onAllImagesLoaded; that starts the indicator now or when the controller next ticks. While
 * animating, the selected slot's ring fills over ten seconds, and its completion moves the
 * controller on, whose value callback then selects the next slot. A click or user change stops the
 * filling and posts timeoutTask after sixty seconds, while advanceCallback turns filling back on;
 * an Espresso idling count raised in bindImages is lowered in startIndicator or in
 * ImageLoadTracker.release.
 */
package com.evtetra.cms.slotindicator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.bumptech.glide.RequestManager;
import com.evtetra.cms.DimenIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.espresso.EspressoIdlingResource;

import app.capture.ClickTracer;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import autoadvance.AdvanceCallback;

import autoadvance.TimeoutTask;

import app.playback.Controller;

import app.playback.TickListener;

import app.playback.ValueListener;

import app.image3.SizedImageUrl;

public class SlotIndicatorContainer extends LinearLayout {

    public static final String TAG = SlotIndicatorContainer.class.getName();
    /**
     * The wait before auto-advance resumes after user input; resetAutoAdvance turns it into 60000
     * ms.
     */
    private final int autoAdvanceSeconds = 60;
    private final int slideDurationMs = 10000; //10 seconds
    private final ValueListener valueListener;
    private final TickListener readyListener;
    /**
     * Takes slots.getSize() as the start and wraps when it equals getPosition() − 1: with
     * getSize() 2 and getPosition() 3 the check holds and position 0 is set, while with getSize()
     * 1 and getPosition() 3 it sets position 2.
     */
    ProgressIndicator.OnProgressFinishedListener progressFinishedListener = new ProgressIndicator.OnProgressFinishedListener() {
        @Override
        public void onProgressFinished() {
            int slotIndex = slots.getSize();
            if (slotIndex == slots.getPosition() - 1) {
                slotIndex = -1;
            }
            slots.setPosition(slotIndex + 1);
        }
    };
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int itemStyle = 0;
    private Controller slots;
    private boolean animating;
    private ObjectAnimator progressAnimator;
    private ImageLoadTracker imageTracker;
    private Map<SimpleTarget, Integer> pendingTargets;
    /**
     * Handed to each TimeoutTask built in startIndicator; it clears pending handler posts,
     * re-enables filling and shows the slot at slots.getSize().
     */
    AdvanceCallback advanceCallback = new AdvanceCallback() {
        @Override
        public void onAdvance() {
            handler.removeCallbacksAndMessages(null);
            animating = true;
            showSlot(slots.getSize());
        }
    };
    private TimeoutTask timeoutTask;

    public SlotIndicatorContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        valueListener = new ValueListener() {
            @Override
            public void onValueChanged(int value, boolean fromUser) {
                onSlotSelected(value, fromUser);
            }
        };
        readyListener = new TickListener() {
            @Override
            public void onTick() {
                startIndicator();
            }
        };
        configureOrientation();
    }

    private void stopProgressAnimation() {
        if (progressAnimator != null) {
            // Restarting with 0 to 0 before cancelling writes progress 0 into the slot it
            // animated, so that slot's arc empties instead of freezing part-way.
            progressAnimator.setFloatValues(0, 0);
            progressAnimator.start();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    private ProgressIndicator createSlotView() {
        ProgressIndicator slot;
        // A nonzero itemStyle is passed as the slot's style; 0 keeps ProgressIndicator's own
        // default.
        if (itemStyle != 0) {
            slot = new ProgressIndicator(getContext(), null, itemStyle);
        } else {
            slot = new ProgressIndicator(getContext());
        }
        return slot;
    }

    private void configureOrientation() {
        setOrientation(HORIZONTAL);
    }

    public void showSlot(int index) {
        stopProgressAnimation();

        //loop through all slots and change display
        for (int i = 0; i < getChildCount(); i++) {
            // Every child comes from addSlot, so the cast holds.
            ProgressIndicator slot = (ProgressIndicator) getChildAt(i);

            if (index == i) {
                if (animating) {
                    // With only an end value, the animator starts from the slot's current progress
                    // and runs linearly to 100 in 10 s, where setProgress fires the finished
                    // listener.
                    progressAnimator = ObjectAnimator.ofFloat(slot, ProgressIndicator.PROGRESS_INDICATOR, 100).setDuration(slideDurationMs);
                    progressAnimator.setInterpolator(new LinearInterpolator());
                    progressAnimator.start();
                }

                // The dot marks the selected slot whether or not it is filling.
                slot.showDot();
            } else {
                slot.hideDot();
            }
        }
    }

    public void addSlot(Drawable drawable) {
        ProgressIndicator slot = createSlotView();
        slot.setImageDrawable(drawable);
        slot.setOnProgressFinishedListener(progressFinishedListener);
        // Copies the width and height the slot took from its style when it was built in code.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(slot.getLayoutParams());

        int margin = slot.getMarginBetweenItems();
        layoutParams.setMargins(margin, 0, margin, 0);
        slot.setOnClickListener(itemClickListener);
        // The tag is the child index the slot is about to get, so the first slot gets 0; the click
        // handler hands it to the controller.
        slot.setTag(getChildCount());

        addView(slot, layoutParams);
    }

    public void clearSlots(RequestManager deliveryMode) {

        if (pendingTargets != null) {
            for (Map.Entry<SimpleTarget, Integer> entry : pendingTargets.entrySet()) {
                // RequestManager.clear cancels each target's outstanding load, so earlier requests
                // no longer deliver drawables here.
                deliveryMode.clear(entry.getKey());
            }
            pendingTargets.clear();
            pendingTargets = null;
        }

        if (imageTracker != null) {
            // release balances the idling count when loading had not finished.
            imageTracker.release();
            imageTracker = null;
        }

        // Drops any posted timeoutTask before the task itself is cancelled.
        handler.removeCallbacksAndMessages(null);

        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }

        stopProgressAnimation();

        if (slots != null) {
            slots.reset();
            slots = null;
        }

        removeAllViews();
    }

    public void resetAutoAdvance() {
        // Replaces any earlier post, so each call restarts the full sixty-second wait.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(timeoutTask, TimeUnit.SECONDS.toMillis(autoAdvanceSeconds));
        if (!animating) {
            //do nothing if its not animating
            return;
        }
        // Only stops filling; the selected slot keeps its dot.
        stopProgressAnimation();
        animating = false;
    }

    public void onAllImagesLoaded() {

        // Starts right away if the controller is already running; otherwise it waits for the
        // controller's next tick through readyListener.
        if (slots.isRunning()) {
            startIndicator();
        } else {
            slots.addTickListener(readyListener);
        }
    }

    //here is the click handler
    OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracer.onClickEnter(view);
            try {
                resetAutoAdvance();
                // The tag was set in addSlot to the slot's child index.
                int newIndex = (int) view.getTag();
                slots.setPosition(newIndex);
            } finally {
                ClickTracer.onClickExit();
            }
        }
    };

    public void onSlotSelected(int slotIndex, boolean userClick) {
        // Only user-driven changes pause auto-advance; changes that come from progress completion
        // keep filling.
        if (userClick) {
            resetAutoAdvance();
        }
        showSlot(slotIndex);
    }

    public void bindImages(Controller controller, List<String> urls, RequestManager deliveryMode) {
        clearSlots(deliveryMode);

        if (urls == null || urls.isEmpty()) {
            return;
        }

        // Set before loading so the first slot shown begins filling.
        animating = true;

        slots = controller;
        imageTracker = new ImageLoadTracker(this, urls.size());
        pendingTargets = new HashMap<SimpleTarget, Integer>();

        // Raised once for the whole batch, and lowered once, either in startIndicator or by
        // release if clearSlots comes first.
        EspressoIdlingResource.increment();

        for (int index = 0; index < urls.size(); index++) {
            String url = urls.get(index);
            Integer count = index;
            // Each target looks up its own URL index in pendingTargets, so images can arrive in
            // any order.
            SimpleTarget target = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    imageTracker.onDrawableReady(drawable.getCurrent(), pendingTargets.get(this));
                }
            };
            pendingTargets.put(target, count);

            int imageSize = getResources().getDimensionPixelSize(DimenIds.slotIndicatorImageSize);
            if (ReferenceCheckerHelper.isValid(url)) {
                SizedImageUrl sizedImageUrl = new SizedImageUrl(url);
                // The square override and center crop give each image the slot's dimension before
                // it crossfades in.
                RequestOptions options = new RequestOptions().centerCrop()
                        .override(imageSize);
                deliveryMode.load(sizedImageUrl)
                        .apply(options)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(target);
            }
        }
    }

    public void startIndicator() {
        setVisibility(VISIBLE);
        // The first slot shown is slots.getSize(), the same start that advanceCallback uses.
        showSlot(slots.getSize());
        slots.addValueListener(valueListener);
        // Created with advanceCallback; resetAutoAdvance is what posts it to the handler.
        timeoutTask = new TimeoutTask(handler, advanceCallback, 0);
        EspressoIdlingResource.decrement(TAG);
    }

    /**
     * Collects one drawable per URL index and, once expectedCount have arrived, hands them to the
     * owner in index order, drops its array and tells the owner loading is done.
     */
    static class ImageLoadTracker {

        private SlotIndicatorContainer owner;
        private int loadedCount = 0;
        private int expectedCount = 0;
        private Drawable[] drawables;

        ImageLoadTracker(SlotIndicatorContainer owner, int expectedCount) {
            this.owner = owner;
            this.expectedCount = expectedCount;
            this.drawables = new Drawable[expectedCount];
        }

        private void storeDrawable(Drawable drawable, int index) {
            // Example: three URLs arriving as indexes 2, 0, 1 reach the count of 3 on the third
            // arrival, and slots are then added in the order 0, 1, 2.
            loadedCount++;
            drawables[index] = drawable;
            if (loadedCount == expectedCount) {
                for (int i = 0; i < drawables.length; i++) {
                    owner.addSlot(drawables[i]);
                }
                drawables = null;
                owner.onAllImagesLoaded();
            }
        }

        public void release() {
            // When every image has arrived, the idling decrement is left to startIndicator, so
            // only an unfinished load decrements here.
            if (loadedCount != expectedCount) {
                EspressoIdlingResource.decrement();
            }
            owner = null;
            drawables = null;
        }

        public void onDrawableReady(final Drawable resource, final int tag) {
            storeDrawable(resource, tag);
        }
    }

}
