/*
 * Collects sensor readings from a SensorMonitor and reduces them to statistic strings plus two
 * counts. start subscribes this object. update stores readings, calls the listener once past 32,
 * and at 128 stops the sensors and submits computeSummary to a one-thread pool. fetchResult waits
 * on that Future. If the Future gives nothing, it stops the sensors and summarizes inline. The
 * computing flag keeps two summaries from running at once, and reset clears the samples, gaps and
 * any pending task.
 */
package app.motion;

import logging.Logger2;

import android.app.Application;
import android.os.SystemClock;
import android.util.Pair;

import kotlin.Triple;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class TouchSampler implements Observer {

    public static int stateCodeB = 6573;
    public static int stateCodeA = 2406;
    static String tagFetchError;

    /**
     * Baseline for the first reading's delay. It is set at construction and by reset, and
     * computeSummary advances only a local copy of it.
     */
    private long lastTime;
    private ArrayList<SensorReading> samples;
    private AtomicBoolean computing;
    private SensorMonitor source;
    private Future<Triple<Pair<String, String>, Long, Long>> pending;
    /**
     * Each entry holds a marker reading's index and its time since the previous reading.
     * computeSummary adds entries and only reset clears them, so each repeated summary appends
     * again.
     */
    private ArrayList<Pair<Integer, Long>> gaps;
    private boolean started;
    private SampleListener listener;
    /**
     * Makes onReady fire once per instance. reset does not clear it.
     */
    private boolean largeWarned;

    static String logTag;
    static String labelSamples;
    static String labelResult;
    static String labelCollect;
    static String messageSourceMissing;
    static String messageUpdateError;
    static String messageConstructed;
    static String messageFetchError;
    static String labelDuration;
    static String labelElapsed;

    static {
        TouchSampler.initStrings(false);
    }

    public static void initStrings(boolean init) {
        if (init)
            initStrings(false);
        logTag = Crypto.decrypt("");
        tagFetchError = Crypto.decrypt("");
        labelSamples = Crypto.decrypt("");
        labelResult = Crypto.decrypt("");
        labelCollect = Crypto.decrypt("");
        messageSourceMissing = Crypto.decrypt("");
        messageUpdateError = Crypto.decrypt("");
        messageConstructed = Crypto.decrypt("");
        messageFetchError = Crypto.decrypt("");
        labelDuration = Crypto.decrypt("");
        labelElapsed = Crypto.decrypt("");
    }

    // /**
    //  * Runs the summary computation on a worker thread.
    //  */
    class SampleTask implements Callable< Triple<Pair<String, String>, Long, Long> > {
        @Override
        public Triple<Pair<String, String>, Long, Long> call() {
            return computeSummary();
        }
    }


    public TouchSampler(Application application, SampleListener listener) {
        this.samples = new ArrayList<SensorReading>();
        this.gaps = new ArrayList<Pair<Integer, Long>>();
        this.computing = new AtomicBoolean(false);
        Logger2.warn(logTag, messageConstructed);
        this.lastTime = SystemClock.uptimeMillis();
        this.source = new SensorMonitor(application, listener);
        this.listener = listener;
    }

    // /**
    //  * Main calculation that summarizes samples.
    //  */
    private Triple<Pair<String, String>, Long, Long> computeSummary() {
        long score = 0L;

        // Return early if insufficient samples
        if (this.samples.size() <= 1) {
            // Zero or one sample gives empty strings and zero counts rather than null, so
            // fetchResult accepts it without recomputing.
            return new Triple<>(new Pair<>("", ""), score, score);
        }

        // Prevent concurrent computation
        if (!computing.compareAndSet(false, true)) {
            // Null means another thread is summarizing. This call never took the flag, so it
            // returns before the finally that clears it.
            return null;
        }

        try {
            Pair<String, Long> x_summary1;
            Pair<String, Long> y_summary1;
            Pair<String, Long> z_summary1;
            Pair<String, Long> x_summary2;
            Pair<String, Long> y_summary2;
            Pair<String, Long> z_summary2;
            Pair<String, Long> x_summary3;
            Pair<String, Long> y_summary3;
            Pair<String, Long> z_summary3;
            Pair<String, Long> timeSummary;
            long startTime;

            try {
                long computeStart = SystemClock.uptimeMillis();
                // Each array gets SignalUtils.highestSetBit of the sample count as its length, and
                // the copy loop stops once that many slots are filled, so any later readings are
                // left out.
                int sampleCount = (int) SignalUtils.highestSetBit(samples.size());

                float[] x1 = new float[sampleCount];
                float[] y1 = new float[sampleCount];
                float[] z1 = new float[sampleCount];
                float[] x2 = new float[sampleCount];
                float[] y2 = new float[sampleCount];
                float[] z2 = new float[sampleCount];
                float[] x3 = new float[sampleCount];
                float[] y3 = new float[sampleCount];
                float[] z3 = new float[sampleCount];
                float[] delays = new float[sampleCount];

                // The first delay is measured from construction or the last reset. Each later
                // delay is the gap to the previous reading, because startTime moves to every
                // reading's timestamp.
                startTime = this.lastTime;
                int index = 0;

                for(SensorReading reading : samples) {
                    x1[index] = reading.getValue0();
                    y1[index] = reading.getValue1();
                    z1[index] = reading.getValue2();
                    x2[index] = reading.getValue3();
                    y2[index] = reading.getValue4();
                    z2[index] = reading.getValue5();
                    x3[index] = reading.getValue6();
                    y3[index] = reading.getValue7();
                    z3[index] = reading.getValue8();

                    // A reading stamped earlier than its predecessor gets delay 0. For example, a
                    // previous reading at 1000 and this one at 990 give -10, which is clamped to
                    // 0.
                    long delay = Math.max(0L, reading.getTimestamp() - startTime);

                    // Add to gaps list if it contains a gap marker
                    if (reading.isMarker() && index != 0) {
                        delay = Math.max(0L, reading.getDuration());
                        gaps.add(new Pair<>(index, reading.getTimestamp() - startTime));
                    }

                    delays[index] = delay;

                    long currentTime = SystemClock.uptimeMillis();
                    long readingTimestamp = reading.getTimestamp();

                    startTime = reading.getTimestamp();
                    index++;

                    if (index >= sampleCount) {
                        break;
                    }
                }

                // Calculate statistics for each value series
                x_summary1 = ReadingSummary.summarize(x1);
                y_summary1 = ReadingSummary.summarize(y1);
                z_summary1 = ReadingSummary.summarize(z1);
                x_summary2 = ReadingSummary.summarize(x2);
                y_summary2 = ReadingSummary.summarize(y2);
                z_summary2 = ReadingSummary.summarize(z2);
                x_summary3 = ReadingSummary.summarize(x3);
                y_summary3 = ReadingSummary.summarize(y3);
                z_summary3 = ReadingSummary.summarize(z3);
                timeSummary = ReadingSummary.summarizeWithThreshold(delays, 0F);

                // Build formatted result string
                StringBuilder resultBuilder = new StringBuilder();
                // The nine summary strings are joined in series order, x1 through z3, so consumers
                // depend on this order.
                resultBuilder.append(x_summary1.first).append("").append(y_summary1.first).append("")
                        .append(z_summary1.first).append("").append(x_summary2.first).append("").append(y_summary2.first)
                        .append("").append(z_summary2.first).append("").append(x_summary3.first).append("").append(y_summary3.first)
                        .append("").append(z_summary3.first);

                String result = resultBuilder.toString();
                Pair<String, String> finalResult = new Pair<>(result, timeSummary.first);

                // Sum of the second values of the nine summaries
                long totalLength = x_summary1.second + y_summary1.second + z_summary1.second
                        + x_summary2.second + y_summary2.second + z_summary2.second
                        + x_summary3.second + y_summary3.second + z_summary3.second;

                long elapsedTime = SystemClock.uptimeMillis() - computeStart;

                Logger2.warn(logTag, labelSamples + sampleCount + "" + samples.size());
                Logger2.warn(logTag, labelElapsed + elapsedTime + labelDuration);

                // The result holds the joined strings and the delay summary, the sum of the nine
                // summaries' second values, and the number of readings the arrays were sized for.
                return new Triple<>(finalResult, totalLength, (long) sampleCount);

            } catch (Exception error) {
                // After an error is logged and reported, the finally clears the flag and control
                // falls through to the default triple at the end.
                Logger2.info(logTag, labelResult, error);
                CrashLogger.logException(error);
            }
        } finally {
            // Clearing on both the normal return and the error path keeps a failed summary from
            // blocking every later one.
            computing.set(false);
        }

        if ((stateCodeB ^ 6573) != 0) {
            while (stateCodeB + 91 != 50) {
            }
            while (true) {
                stateCodeB = (stateCodeB >> 33) * 24 >> 110;
                if (stateCodeA <= 2405) {
                    while (true) {
                        int current = stateCodeA;
                        int n = current + 117;
                        if (n != 48) {
                            if (n != 202) {
                                if (n != 388) {
                                    continue;
                                }
                            } else {
                                stateCodeA *= 68;
                            }
                            while (true) {
                                stateCodeA = stateCodeA >> 23 >> 114;
                                stateCodeA *= 68;
                            }
                        }
                        stateCodeA = current ^ 2321;
                        break;
                    }
                }
            }
        }

        // Return default values as fallback
        return new Triple<>(new Pair<>("", ""), score, score);
    }


    /**
     * An unfinished task is cancelled with interruption, and the reference is dropped in every
     * case so scheduleCompute can submit again.
     */
    private void cancelPending() {
        if (this.pending != null) {
            if (!this.pending.isCancelled()) {
                boolean done = this.pending.isDone();
                if ((stateCodeA ^ 2406) != 0) {
                    while (true) {
                        int current = stateCodeA;
                        if (current + 39 != 28) {
                            continue;
                        }
                        stateCodeA = current * 102 + current >> 114;
                    }
                }
                if (!done) {
                    this.pending.cancel(true);

                    if (stateCodeA <= 2405) {
                        while (true) {
                            int current = stateCodeA;
                            int n = current + 52;
                            if (n != 69) {
                                if (n != 71) {
                                    if (n != 157) {
                                        continue;
                                    }
                                    stateCodeA = (current ^ 4722) % 101 % 93;
                                    break;
                                }
                            } else {
                                stateCodeA = (stateCodeA ^ 2979) * 5618;
                            }
                            while (true) {
                                stateCodeA *= 210;
                                stateCodeA = (stateCodeA ^ 2979) * 5618;
                            }
                        }
                    }
                }
            }
            this.pending = null;
        }
    }


    /**
     * A task that is still running is left alone, so repeated update calls at the 128 cap do not
     * submit duplicates.
     */
    private void scheduleCompute() {
        if (this.pending != null) {
            if ((!this.pending.isCancelled()) && (!this.pending.isDone())){
                return;
            }
        }
        // A new one-thread pool is made per call. shutdown accepts no more work but lets the
        // submitted task finish, after which the thread ends.
        ExecutorService pool = Executors.newFixedThreadPool(1);
        this.pending = pool.submit(new SampleTask());
        pool.shutdown();
    }

    // /**
    //  * Turns the collected gap pairs into a single string.
    //  */
    public String buildGapString() {
        try {
            StringBuilder builder = new StringBuilder();
            for (Pair<Integer, Long> entry : gaps) {
                builder.append(entry.first).append("").append(entry.second).append("");
            }
            // The length check keeps deleteCharAt from failing when no gaps were recorded. In that
            // case the result is "".
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        } catch (Exception error) {
            Logger2.error(logTag, labelCollect, error);
            CrashLogger.logException(error);
            return "";
        }
    }

    // /**
    //  * Pulls back the computed summary or recompute if needed.
    //  */
    public Triple<Pair<String, String>, Long, Long> fetchResult() {
        Triple<Pair<String, String>, Long, Long> result = null;
        try {
            if (this.pending != null) {
                try {
                    // A cancelled task makes get throw CancellationException. Only the outer catch
                    // handles it, so result stays null there and the inline path below does not
                    // run.
                    result = this.pending.get();
                } catch (InterruptedException error) {
                    Logger2.info(logTag, messageFetchError + error.getMessage());
                } catch (ExecutionException error) {
                    Logger2.info(logTag, messageFetchError + error.getMessage());
                }
            }
            if (result == null) {
                // Stopping first means no further readings arrive through update while the inline
                // summary copies the samples.
                stop();
                result = computeSummary();
                // Null here means another summary holds the flag. If a task is pending, the code
                // waits for its result; otherwise null is returned.
                if (result == null && this.pending != null) {
                    try {
                        result = this.pending.get();
                    } catch (InterruptedException error) {
                        Logger2.info(logTag, messageFetchError + error.getMessage());
                    } catch (ExecutionException error) {
                        Logger2.info(logTag, messageFetchError + error.getMessage());
                    }
                }
            }
        } catch (Exception error) {
            Logger2.error(logTag, tagFetchError, error);
            CrashLogger.logException(error);
        }
        return result;
    }

    // /**
    //  * Number of samples that have been captured so far.
    //  */
    public long getSampleCount() {
        return samples.size();
    }

    public boolean isStarted() {
        return started;
    }

    // /**
    //  * Tells whether sensors have accuracy info.
    //  */
    public boolean canStart() {
        return source.isAccuracyReported();
    }

    // /**
    //  * Clears collected samples and pending work.
    //  */
    public void reset() {
        lastTime = SystemClock.uptimeMillis();
        samples.clear();
        cancelPending();
        gaps.clear();
    }

    public void start() {
        // Collection starts only below the 128 cap and while no summary runs. If the sensors fail
        // to start, the error is logged and started stays false.
        if (samples.size() < 128) {
            if (!computing.get()) {
                if (!source.startSensors()) {
                    Logger2.error(logTag, messageSourceMissing);
                    return;
                }
                started = true;
                source.addObserver(this);
            }
        }
    }

    public void stop() {
        source.stopSensors();
        // deleteObservers removes every observer of the monitor, not only this one.
        source.deleteObservers();
    }

    // /**
    //  * Sensor callback; appends samples while we are below the cap.
    //  */
    @Override
    public void update(Observable source, Object data) {
        if (data == null) {
            return;
        }
        try {
            // Reaching the cap stops collection and schedules the summary, and the reading that
            // triggered this is not stored.
            if (samples.size() >= 128) {
                stop();
                scheduleCompute();
                return;
            }
            // onReady fires when the 33rd reading arrives, because 32 are already stored at that
            // point.
            if (samples.size() >= 32 && !largeWarned) {
                largeWarned = true;
                listener.onReady();
            }
            // Any other payload type makes the cast throw, and the catch logs and reports it.
            SensorReading reading = (SensorReading) data;
            samples.add(reading);
        } catch (Exception error) {
            Logger2.info(logTag, messageUpdateError, error);
            CrashLogger.logException(error);
        }
    }

}
