/*
 * A circular thumbnail slot made of a background band, an inset image and a thin ring, with a
 * progress arc drawn over the ring and an oval dot over the image that marks the selected slot.
 * Style attributes supply sizes and colours; initPaints derives the insets from them and builds
 * the image and dot children. Progress runs from 0 to 100 and is driven through the
 * PROGRESS_INDICATOR property by an ObjectAnimator. Reaching 100 hides the dot, resets progress to
 * 0 and notifies the listener.
 */
package com.evtetra.cms.slotindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evtetra.cms.ResourceIds;
import com.evtetra.cms.StyleableAttrs;

public class ProgressIndicator extends FrameLayout {

    /**
     * Lets ObjectAnimator read and write progress; an animator given only an end value takes its
     * start value from get.
     */
    public static final Property<ProgressIndicator, Float> PROGRESS_INDICATOR = new Property<ProgressIndicator, Float>(Float.class, "progress_indicator") {
        @Override
        public Float get(ProgressIndicator object) {
            return object.getCurrentProgress();
        }

        @Override
        public void set(ProgressIndicator object, Float value) {
            object.setProgress(value);
        }
    };

    private final Paint ringPaint = new Paint();
    private final Paint progressPaint = new Paint();
    private final Paint backgroundPaint = new Paint();
    private final RectF arcBounds = new RectF();
    private int size;
    private int backgroundColor;
    private int strokeWidth;
    private int progressColor;
    private int ringColor;
    private int imagePadding; //inside area of ring stroke
    private int ringInset;
    private int innerOffset;
    private int margin;
    private OnProgressFinishedListener finishedListener;
    private float progress;
    private ImageView imageView;
    private View dotView;
    private int dotColor;

    public ProgressIndicator(Context context) {
        this(context, null);
    }

    public interface OnProgressFinishedListener {
        void onProgressFinished();
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, ResourceIds.slotIndicatorStyle);
    }

    public ProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The defStyleAttr argument goes into the default-style-resource position of
        // obtainStyledAttributes, with 0 as the attribute; setupAttributes recycles the array, so
        // all reads must happen there.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ProgressIndicator, 0, defStyleAttr);

        setupAttributes(a);

        // Slots built in code get their width and height from the style here, and addSlot later
        // copies these params.
        if (attrs == null) {
            //not inflated via xml, create a new instance programmatically
            applyLayoutSize(context, defStyleAttr);
        }

        initPaints();
    }

    private void initPaints() {
        // Worked for width 100, size 8 and strokeWidth 6: the background band covers radii 42–50,
        // the ring is centred at radius 50 − 11 = 39 and covers 36–42, and the image margin of 14
        // leaves a 72-pixel image of radius 36 that meets the ring's inner edge.
        imagePadding = size + strokeWidth;
        innerOffset = size / 2;
        ringInset = size + strokeWidth / 2;
        setWillNotDraw(false);

        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        // Stroking at width size on a circle of radius w/2 − size/2 paints a band size pixels
        // wide, running inward from the view's edge.
        backgroundPaint.setStrokeWidth(size);
        backgroundPaint.setStyle(Paint.Style.STROKE);

        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        // The arc is 5 pixels thinner than the ring it overlays.
        progressPaint.setStrokeWidth(strokeWidth - 5);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStyle(Paint.Style.STROKE);

        buildChildViews();
    }

    private void onProgressComplete() {
        hideDot();
        // setProgress(0) does not re-enter this method because 0 is below 100.
        setProgress(0);
        if (finishedListener != null) {
            finishedListener.onProgressFinished();
        }
    }

    private void applyLayoutSize(Context context, int defStyleAttr) {
        TypedArray b = context.obtainStyledAttributes(null, new int[]{
                android.R.attr.layout_width,
                android.R.attr.layout_height
        }, 0, defStyleAttr);

        // If layout_width or layout_height is missing from the style, it falls back to
        // MATCH_PARENT.
        int px1 = b.getLayoutDimension(0, LayoutParams.MATCH_PARENT);
        int px2 = b.getLayoutDimension(1, LayoutParams.MATCH_PARENT);

        b.recycle();

        //apply layout parameters to this view
        setLayoutParams(new LayoutParams(px1, px2));
    }

    private void buildChildViews() {
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The image margins equal the combined band and ring width, which places the image just
        // inside the ring.
        layoutParams.setMargins(imagePadding, imagePadding, imagePadding, imagePadding);
        imageView.setLayoutParams(layoutParams);

        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(dotColor);

        dotView = new View(getContext());
        // Shares the image's params object, so the dot covers exactly the image area; because it
        // is added after the image, it is drawn above it.
        dotView.setLayoutParams(layoutParams);
        dotView.setBackgroundDrawable(shapeDrawable);
        dotView.setVisibility(View.GONE);

        addView(imageView);
        addView(dotView);
    }

    private void setupAttributes(TypedArray a) {
        strokeWidth = a.getDimensionPixelSize(StyleableAttrs.ProgressIndicator_strokeWidth, 0);
        size = a.getDimensionPixelSize(StyleableAttrs.ProgressIndicator_size, 0);
        progressColor = a.getColor(StyleableAttrs.ProgressIndicator_progressColor, 0);
        ringColor = a.getColor(StyleableAttrs.ProgressIndicator_ringColor, 0);
        backgroundColor = a.getColor(StyleableAttrs.ProgressIndicator_backgroundColor, 0);
        dotColor = a.getColor(StyleableAttrs.ProgressIndicator_dotColor, 0);

        margin = a.getDimensionPixelSize(StyleableAttrs.ProgressIndicator_margin, 0);

        a.recycle();
    }

    public void hideDot() {
        dotView.setVisibility(View.GONE);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        // The width serves as both axes, so the drawing assumes a square view; center uses integer
        // division, so width 101 gives 50.
        float center = w / 2;
        canvas.drawCircle(center, center, w / 2 - innerOffset, backgroundPaint);
        // The background is drawn before the children and the ring and arc after, so the image
        // sits above the band and below the ring.
        super.dispatchDraw(canvas);
        canvas.drawCircle(center, center, w / 2 - ringInset, ringPaint);
        arcBounds.set(ringInset, ringInset, w - ringInset, w - ringInset);
        // Progress 25 gives 90°; the start angle −90 is twelve o'clock and the negative sweep runs
        // counter-clockwise.
        float degrees = 360.0f * progress / 100.0f;
        canvas.drawArc(arcBounds, -90, -degrees, false, progressPaint);
    }

    public void showDot() {
        dotView.setVisibility(View.VISIBLE);
    }

    public float getCurrentProgress() {
        return progress;
    }

    public int getMarginBetweenItems() {
        // Half goes to each side of every slot, so margin 16 puts 8 on each side and 16 between
        // neighbours.
        return margin / 2;
    }

    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setOnProgressFinishedListener(OnProgressFinishedListener finishedListener) {
        this.finishedListener = finishedListener;
    }

    public void setProgress(float value) {
        progress = value;
        invalidate();
        // Any value of 100 or more counts as finished.
        if (progress >= 100) {
            onProgressComplete();
        }
    }
}
