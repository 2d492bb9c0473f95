/*
 * Records touch events from a wrapped window callback and encodes them into one string with a
 * summed duration. attach installs a TouchWindowCallback and subscribes to it. update turns each
 * record into PointerSamples, at most 50 for flag 1, one per pointer, and 50 for other flags. Once
 * both caps are reached, it submits computeSummary to a one-thread pool. fetchResult waits on that
 * task or falls back to an inline summary, with the computing flag keeping runs from overlapping.
 * reset clears the counters, samples and pending work.
 */
package app.motion;

import logging.Logger2;

import android.os.SystemClock;
import android.util.Pair;
import android.view.Window;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class TouchTracker implements Observer {

    static String logTag;
    static String messageFetchError;
    static String messageUpdateError;
    static String messageComputeError;
    static String messageWindowWrap;
    static String labelCount;
    static String labelPointers;
    static String labelRecordCount;
    static String labelElapsed;
    static String labelElapsedEnd;

    static String sampleSeparator;
    static String fieldSeparatorA;
    static String fieldSeparatorB;

    /**
     * totalDuration and encodedSamples are cleared only by reset, so each computeSummary call adds
     * to what earlier calls produced.
     */
    private long totalDuration;
    /**
     * Baseline for the next sample's elapsed time. attach and reset set it to now, and each
     * accepted record moves it to that record's event time.
     */
    private long lastEventTime = 0L;
    private long eventCount = 0L;
    /**
     * Count of samples from flag-1 records, capped at 50. multiPointerCount does the same for all
     * other flags.
     */
    private int singlePointerCount;
    private int multiPointerCount;
    private String encodedSamples = "";
    private ArrayList<PointerSample> samples = new ArrayList<>();
    private AtomicBoolean computing = new AtomicBoolean(false);
    private Future<Pair<String, Long>> pending;

    static {
        TouchTracker.initStrings(false);
    }

    public static void initStrings(boolean init) {
        if (init)
            initStrings(false);
        logTag = Crypto.decrypt("");
        messageFetchError = Crypto.decrypt("");
        messageUpdateError = Crypto.decrypt("");
        messageComputeError = Crypto.decrypt("");
        messageWindowWrap = Crypto.decrypt("");
        labelCount = Crypto.decrypt("");
        labelPointers = Crypto.decrypt("");
        labelRecordCount = Crypto.decrypt("");
        labelElapsed = Crypto.decrypt("");
        labelElapsedEnd = Crypto.decrypt("");

        sampleSeparator = Crypto.decrypt("");
        fieldSeparatorA = Crypto.decrypt("");
        fieldSeparatorB = Crypto.decrypt("");
    }

    class SummaryTask implements Callable<Pair<String, Long>> {
        @Override
        public Pair<String, Long> call() {
            return computeSummary();
        }
    }



    public TouchTracker() {
    }

    private Pair<String, Long> computeSummary() {
        // No samples gives an empty string and zero, not null, so fetchResult returns it directly.
        if (this.samples.size() == 0) {
            return new Pair<>("", 0L);
        }

        if (!this.computing.compareAndSet(false, true)) {
            // Null tells fetchResult that another summary holds the flag.
            return null;
        }

        try {
            long startTime = SystemClock.uptimeMillis();

            for (PointerSample sample : samples) {

                StringBuilder entryBuilder = new StringBuilder();
                entryBuilder.append(sample.getAction()).append("")
                        .append(sample.getElapsed()).append(fieldSeparatorA)
                        .append(sample.getFlag()).append(fieldSeparatorB)
                        .append(sample.getPointerCount()).append(sampleSeparator);

                String currentEntry = entryBuilder.toString();
                this.encodedSamples += currentEntry;
                // Adds each sample's elapsed time plus its action code. For example, elapsed 40
                // with action 1 adds 41.
                this.totalDuration += sample.getElapsed() + sample.getAction();
            }

            long elapsedTime = SystemClock.uptimeMillis() - startTime;
            Logger2.warn(logTag, labelCount + samples.size() + labelPointers + singlePointerCount + labelRecordCount + multiPointerCount + "");

            Logger2.warn(logTag, labelElapsed + elapsedTime + labelElapsedEnd);

            return new Pair<>(this.encodedSamples, this.totalDuration);


        } catch (Exception error) {
            Logger2.info(logTag, messageComputeError, error);
            CrashLogger.logException(error);
        } finally {
            computing.set(false);
        }

        // Reached only after an exception has been logged and reported.
        return new Pair<>("", 0L);
    }


    private void cancelPending() {
        if (this.pending != null) {
            if ((!this.pending.isCancelled()) && (!this.pending.isDone())) {
                this.pending.cancel(true);
            }
            this.pending = null;
        }
    }


    /**
     * The same guard as in the sensor sampler: a running task is not resubmitted, and each submit
     * uses its own pool that shuts down after the task.
     */
    private void scheduleCompute() {
        if (this.pending != null) {
            if ((!this.pending.isCancelled()) && (!this.pending.isDone())){
                return;
            }
        }

        ExecutorService pool = Executors.newFixedThreadPool(1);
        this.pending = pool.submit(new SummaryTask());
        pool.shutdown();
    }


    public Pair<String, Long> fetchResult() {
        Pair<String, Long> result = null;

        if (this.pending != null) {
            try {
                result = this.pending.get();
            } catch (InterruptedException error) {
                Logger2.info(logTag, messageFetchError + error.getMessage());
                result = null;
            } catch (ExecutionException error) {
                Logger2.info(logTag, messageFetchError + error.getMessage());
                result = null;
            }
        }

        if (result != null) {

            return result;
        }

        // Runs when there is no task, or when waiting on it failed.
        result = computeSummary();
        if (result != null) {

            return result;
        }

        // The inline run gave null because another summary held the flag, so the code waits on the
        // pending task if there is one.
        if (this.pending != null) {
            try {
                result = this.pending.get();
            } catch (InterruptedException error) {
                Logger2.info(logTag, messageFetchError + error.getMessage());
            } catch (ExecutionException error) {
                Logger2.info(logTag, messageFetchError + error.getMessage());
            }
        }

        return result;
    }

    public long getEventCount() {
        return this.eventCount;
    }


    /**
     * The window's current callback is replaced by a TouchWindowCallback built around it, so
     * calling attach twice wraps the wrapper.
     */
    public void attach(Window window) {
        Logger2.warn(logTag, messageWindowWrap);
        this.lastEventTime = SystemClock.uptimeMillis();
        final Window.Callback originalCallback = window.getCallback();
        TouchWindowCallback wrapper = new TouchWindowCallback(originalCallback);
        window.setCallback(wrapper);
        wrapper.addObserver(this);
    }

    public void reset() {
        this.singlePointerCount = 0;
        this.multiPointerCount = 0;
        this.eventCount = 0L;
        this.encodedSamples = "";
        this.totalDuration = 0L;
        this.lastEventTime = SystemClock.uptimeMillis();
        this.samples.clear();
        this.cancelPending();
    }

    @Override
    public void update(final Observable obs, final Object record) {
        try {
            if (record != null) {
                // Records that arrive while a summary runs are dropped and not counted in
                // eventCount.
                if ((!this.computing.get())) {
                    ++this.eventCount;
                    final TouchRecord touchRecord = (TouchRecord) record;
                    final int dwPtCount = touchRecord.getEvent().getPointerCount();

                    // A record is accepted only while its flag group is below 50. A rejected
                    // record also leaves lastEventTime unchanged.
                    if (touchRecord.getFlag() == 1 && singlePointerCount < 50 ||
                            touchRecord.getFlag() != 1 && multiPointerCount < 50) {
                        if (touchRecord.getFlag() == 1) {
                            // One sample is made per pointer, each with that pointer's tool type,
                            // until the cap. For example, with 48 stored, a three-pointer event
                            // adds only 2.
                            for (int i = 0; i < dwPtCount; ++i) {
                                if (singlePointerCount < 50) {
                                    final PointerSample interSample = new PointerSample(touchRecord.getAction(), touchRecord.getEvent().getEventTime() - this.lastEventTime, touchRecord.getFlag(), dwPtCount, 0.0f, 0.0f, touchRecord.getEvent().getToolType(i));
                                    this.samples.add(interSample);
                                    ++this.singlePointerCount;
                                }
                            }
                        }
                        if (touchRecord.getFlag() != 1) {
                            // Other flags add a single sample, which takes the tool type of the
                            // pointer at the event's action index.
                            final PointerSample finalSample = new PointerSample(touchRecord.getAction(), touchRecord.getEvent().getEventTime() - this.lastEventTime, touchRecord.getFlag(), dwPtCount, 0.0f, 0.0f, touchRecord.getEvent().getToolType(touchRecord.getEvent().getActionIndex()));
                            this.samples.add(finalSample);
                            ++this.multiPointerCount;
                        }
                        if (this.singlePointerCount >= 50 && this.multiPointerCount >= 50) {
                            // scheduleCompute ignores the call while a task is still running, so
                            // records after both caps are reached do not queue more work.
                            this.scheduleCompute();
                        }
                        // Updated after the samples are built, so their elapsed time is measured
                        // from the previous accepted record.
                        this.lastEventTime = touchRecord.getEvent().getEventTime();
                        return;
                    }
                }
            }
        } catch (Exception error) {
            Logger2.info(logTag, messageUpdateError, error);
            CrashLogger.logException(error);
        }
    }
}
