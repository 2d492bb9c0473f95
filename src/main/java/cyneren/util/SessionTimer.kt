package cyneren.util

import android.os.CountDownTimer
import app.livetv2.IndexListener

/**
 * Repeating countdown: every 1,500,000 ms (25 minutes) it notifies the listener with an
 * incremented count.
 */
public class SessionTimer {
    private var timer: CountDownTimer? = null
    private var remaining: Long = 1500000

    private var listener: IndexListener? = null

    fun setListener(listener: IndexListener?) {
        this.listener = listener
    }

    var tickCount: Int = 0

    /**
     * Resets the remaining time and builds a new timer, so the next cycle runs the full
     * duration.
     */
    private fun restartTimer() {
        this.remaining = 1500000
        start2()
    }

    fun cancel() {
        this.timer?.cancel()
    }

    /**
     * Starting again cancels the old timer before replacing the timer reference.
     */
    fun start2(){
        this.timer?.cancel()
        timer = object : CountDownTimer(remaining, 1000) {
            override fun onFinish() {
                restartTimer()
                tickCount += 1
                listener?.onIndexSelected(tickCount)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Kept so a newly created timer resumes from where the previous one stopped.
                remaining = millisUntilFinished
            }
        }
        this.timer?.start()
    }
}
