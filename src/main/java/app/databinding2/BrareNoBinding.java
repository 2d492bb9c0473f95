/*
 * Abstract data-binding class for a video module layout. It exposes final references to its text
 * labels, a rating bar, a thumbnail and play button, a Media3 PlayerView, progress views, a
 * spacer, the module and content layouts, and a nested binding for an included personalization
 * header. It declares no variables, inflate helpers or binding logic. A subclass fills every field
 * through the single positional constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.media3.ui.PlayerView;

import com.evtetra.cms.modules.modules.brareno.BrareNoModuleLayout;

public abstract class BrareNoBinding
  extends ViewDataBinding
{
  public final TextView categoryText;
  public final TextView channelText;
  public final ConstraintLayout contentLayout;
  public final TextView dateText;
  public final TextView descriptionText;
  public final TextView durationText;
  public final TextView liveText;
  /**
   * Binding of an included layout, so the header's own views are reached through this object
   * rather than as fields here.
   */
  public final PersonalizationHeaderBinding statusBinding;
  public final PlayerView playerView;
  public final ImageView playButton;
  public final ProgressBar progressBar;
  public final FrameLayout progressContainer;
  public final RatingBar ratingBar;
  public final Space spacer;
  public final ImageView thumbnail;
  public final TextView timeText;
  public final TextView titleText;
  /**
   * Stored apart from the root passed to the base class; whether the two are the same view depends
   * on what the subclass supplies.
   */
  public final View rootView;
  public final BrareNoModuleLayout videoLayout;
  public final TextView viewCountText;
  
  /**
   * The order runs root view, title, thumbnail, duration, rating, view count, date, description,
   * category, player, time, play button, channel, video layout, live label, header binding,
   * spacer, progress bar, progress container, content layout, which is not the field order. Nine
   * of the arguments are TextViews, so swapping two of them compiles but wires the wrong labels.
   */
  protected BrareNoBinding(Object paramObject, View paramView1, int paramInt, View paramView2, TextView paramTextView1, ImageView paramImageView1, TextView paramTextView2, RatingBar paramRatingBar, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, PlayerView paramPlayerView, TextView paramTextView7, ImageView paramImageView2, TextView paramTextView8, BrareNoModuleLayout paramBrareNoModuleLayout, TextView paramTextView9, PersonalizationHeaderBinding paramModuleBindingBase, Space paramSpace, ProgressBar paramProgressBar, FrameLayout paramFrameLayout, ConstraintLayout paramConstraintLayout)
  {
    super(paramObject, paramView1, paramInt);
    this.rootView = paramView2;
    this.titleText = paramTextView1;
    this.thumbnail = paramImageView1;
    this.durationText = paramTextView2;
    this.ratingBar = paramRatingBar;
    this.viewCountText = paramTextView3;
    this.dateText = paramTextView4;
    this.descriptionText = paramTextView5;
    this.categoryText = paramTextView6;
    this.playerView = paramPlayerView;
    this.timeText = paramTextView7;
    this.playButton = paramImageView2;
    this.channelText = paramTextView8;
    this.videoLayout = paramBrareNoModuleLayout;
    this.liveText = paramTextView9;
    this.statusBinding = paramModuleBindingBase;
    this.spacer = paramSpace;
    this.progressBar = paramProgressBar;
    this.progressContainer = paramFrameLayout;
    this.contentLayout = paramConstraintLayout;
  }
}
