/*
 * Binds a program row that can also play an inline video, on top of the base holder's binding.
 * After the base bind, a program with a non-empty videoUrl gets the row's player view shown, given
 * the URL and a listener that opens a dialog on load errors. The holder then observes the given
 * lifecycle owner, so the owner's resume and stop events start and release the player. Reminder
 * buttons show only when the program has a show code and the reminder setting is on.
 */
package app.cyneren.ui

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.RequestManager
import com.evtetra.CyneRen.entity.ProgramData
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.exoplayer.QVCExoPlayer
import com.evtetra.v2.utils.customView.VideoPlayerWithMediaControllerLayout

import app.R
import app.dialogs.DialogArgumentsHelper
import account.AccountRepository
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.nav.FragmentNavigator
import app.analytics.tracking2.Analytics

class CyneRenVideoViewHolder(
    itemView: View,
    glide: RequestManager,
    private val settingsRegistry: SettingsRegistry,
    private val argumentsHelper: DialogArgumentsHelper,
    private val dialogsPresenter: AccountRepository,
    private val lifecycleOwner: LifecycleOwner
) : ProgramViewHolder(itemView, glide), DefaultLifecycleObserver {

    companion object

    /**
     * Null until showVideo runs; while it is null, onResume and onStop skip all player calls.
     */
    private var videoPlayer: VideoPlayerWithMediaControllerLayout? = null
    /**
     * Computed on each access, from the programData currently bound to this holder.
     */
    private val hasDescription: Boolean get() = !this.programData?.videoUrl.isNullOrEmpty()
    override fun bind(
        context: Context?,
        programData: ProgramData?,
        sourceModuleForAnalytics: String?,
        destination: FragmentNavigator.FragmentDestination?,
        manageReminderAnalyticsEmitter: Analytics,
        onSetReminderClick: View.OnClickListener?,
        onRemoveReminderClick: View.OnClickListener?,
        onWatchClick: View.OnClickListener?
    ) {
        super.bind(
            context,
            programData,
            sourceModuleForAnalytics,
            destination,
            manageReminderAnalyticsEmitter,
            onSetReminderClick,
            onRemoveReminderClick,
            onWatchClick
        )
        // shouldShowDescription is true only for a non-null, non-empty videoUrl, so a null or
        // empty URL leaves the player view untouched.
        if (shouldShowDescription()) {
            showVideo(programData?.videoUrl)
        }
        // Registering after the bind lets onResume and onStop drive the player found above, so the
        // owner's lifecycle decides when playback starts and stops.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Does nothing when posterView is null; otherwise it clears any earlier load on the view
     * before cross-fading the new image in, or hides the poster when there is no image URL.
     */
    override fun loadPoster(programData: ProgramData?) {
        if (posterView != null) {
            if (programData != null && programData.imageUrl != null) {
                imageLoader.clear(posterView!!)
                imageLoader.load(programData.imageUrl!!)
                    .transition(DrawableTransitionOptions().crossFade())
                    .into(posterView!!)

                posterView!!.visibility = View.VISIBLE
                posterView!!.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                posterView!!.visibility = View.GONE
            }
        }
    }

    override fun updateReminderState() {
        // Both buttons are hidden when the show code is null or empty or when the
        // "enable-show-reminder" setting is off; only in the other case does the base class choose
        // which button shows.
        if (programData?.showCode.isNullOrEmpty() || !isReminderSettingEnabled()) {
            removeReminderButton.visibility = View.GONE
            setReminderButton.visibility = View.GONE
        } else {
            super.updateReminderState()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The player is initialized before playback is started and resumed, so a player released
        // in onStop can play again on the next resume.
        videoPlayer?.let {
            it.initialize()
            it.startPlayback()
            it.resume()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Pausing comes before releasing, so playback stops before the player's resources are
        // freed.
        videoPlayer?.let {
            it.pause()
            it.release()
        }
    }

    private fun shouldShowDescription(): Boolean {
        return hasDescription
    }

    private fun showVideo(videoUrl: String?) {
        // The player is looked up in this row's own view each time a video is shown.
        videoPlayer = itemView.findViewById(R.id.videoPlayer)
        videoPlayer?.visibility = View.VISIBLE
        videoPlayer?.setUrl(videoUrl)
        videoPlayer?.setExoPlayerVideoLoadListener(object : QVCExoPlayer.ExoPlayerVideoLoadListener {
            override fun onLoadStarted() {}
            override fun onLoadReady() {}

            // Only load errors get a reaction; start and ready events are ignored.
            override fun onLoadError() {
                dialogsPresenter.showDialog(argumentsHelper.createArguments())
            }
        })
    }

    private fun isReminderSettingEnabled() = settingsRegistry.getBoolean(
        "enable-show-reminder",
        true
    )
}
