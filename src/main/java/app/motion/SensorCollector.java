/*
 * Collects accelerometer-or-gravity and magnetic-field readings on a dedicated background handler
 * thread and publishes them in pairs to Observable observers. start() looks up and registers the
 * sensors, uses gravity instead of the raw accelerometer when gravity registers, and stops
 * everything if no motion source or no magnetometer is available. stop() unregisters whatever is
 * registered and quits the thread. onSensorChanged caches the latest vector of each kind and, once
 * both are present, emits a FrameData at most every 100 ms unless TimingState.eventFlag forces
 * one; TimingState.statusCode and eventFlag are static state shared with other code.
 */
package app.motion;

import logging.Logger2;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.Observable;

class SensorCollector extends Observable implements SensorEventListener {
    /**
     * These string fields are filled by initStrings from the static initializer, so they are set
     * before any instance exists; sensorServiceName is the key passed to getSystemService.
     */
    static String serviceErrorMsg;
    static String gravityMissingMsg;
    static String sensorThreadName;
    static String magneticMissingMsg;
    static String logTag;
    static String accuracyMsg;
    static String errorMsg;
    static String accelMissingMsg;
    static String sensorServiceName;
    static String failureMsg;
    static String sensorMissingMsg;
    public static int flagC = 9943;

    private final SampleListener listener;

    private SensorManager sensorManager;
    private Sensor accelSensor;
    private Sensor magneticSensor;
    private Sensor gravitySensor;

    private HandlerThread sensorThread;

    /**
     * Records which listeners are currently registered, so stop() unregisters only those and
     * start() can judge success.
     */
    private boolean accelRegistered = false;
    private boolean magneticRegistered = false;
    private boolean gravityRegistered = false;

    /**
     * Each is set when a fresh vector of that kind arrives since the last emitted sample; both
     * must be true before a sample is emitted.
     */
    private boolean hasAccelValues = false;
    private boolean hasMagneticValues = false;

    /**
     * Latched true by the first event whose accuracy is SENSOR_STATUS_UNRELIABLE; only stop()
     * clears it.
     */
    private boolean unreliable = false;
    /**
     * Uptime of the last emitted sample, or of the last start(); drives the 100 ms throttle and
     * the timeDiff sent in FrameData.
     */
    private long lastEventTime = 0;

    /**
     * Holds gravity or accelerometer readings, whichever is registered; the arrays are replaced
     * with clones because the framework may reuse event.values.
     */
    private float[] accelValues = new float[3];
    private float[] magneticValues = new float[3];

    private boolean firstEvent = true;

    static {
        initStrings(false);
    }

    /**
     * A NullPointerException from getSystemService is logged and reported, and sensorManager stays
     * null.
     */
    SensorCollector(Application cntx, SampleListener listener) {
        this.listener = listener;
        try {
            {
                sensorManager = (SensorManager) cntx.getSystemService(sensorServiceName);
            }
        } catch (NullPointerException e) {
            {
                Logger2.error(logTag, serviceErrorMsg, e);
                CrashLogger.logException(e);
            }
        }
    }

    /**
     * All eleven string fields are assigned from Crypto.decrypt on every call.
     */
    public static void initStrings(boolean reinit) {
        if (reinit) {
            initStrings(false);
        }
        serviceErrorMsg = Crypto.decrypt("");
        gravityMissingMsg = Crypto.decrypt("");
        sensorThreadName = Crypto.decrypt("");
        magneticMissingMsg = Crypto.decrypt("");
        logTag = Crypto.decrypt("");
        accuracyMsg = Crypto.decrypt("");
        errorMsg = Crypto.decrypt("");
        accelMissingMsg = Crypto.decrypt("");
        sensorServiceName = Crypto.decrypt("");
        failureMsg = Crypto.decrypt("");
        sensorMissingMsg = Crypto.decrypt("");
    }

    public boolean isUnreliable() {
        return unreliable;
    }

    public boolean start() {
        {
            accelSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magneticSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            this.sensorThread = new HandlerThread(sensorThreadName);
            this.sensorThread.start();
            // The Handler binds to the new thread's looper, so every sensor callback runs serially
            // on that thread, not on the caller's.
            Handler sensorHandler = new Handler(this.sensorThread.getLooper());
            this.accelRegistered = this.sensorManager.registerListener(this, accelSensor,
                    SensorManager.SENSOR_DELAY_GAME, sensorHandler);
            this.magneticRegistered = this.sensorManager.registerListener(this, magneticSensor,
                    SensorManager.SENSOR_DELAY_GAME, sensorHandler);
            gravitySensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
            this.gravityRegistered = this.sensorManager.registerListener(this, gravitySensor,
                    SensorManager.SENSOR_DELAY_GAME, sensorHandler);
            // Gravity replaces the accelerometer when available
            if (gravityRegistered) {
                this.sensorManager.unregisterListener(this, accelSensor);
                this.accelRegistered = false;
                // Written before the failure check, so statusCode reflects the chosen motion
                // source even when start() returns false.
                TimingState.statusCode = 1;
            } else {
                TimingState.statusCode = 0;
            }
            // Reset on each start so the first sample after a restart is flagged as first and the
            // throttle counts from now.
            firstEvent = true;
            lastEventTime = SystemClock.uptimeMillis();

            // Example: gravity registers but the magnetometer does not, so the listener gets
            // failureMsg, stop() unregisters gravity and quits the thread, and start() returns
            // false.
            if ((!accelRegistered && !gravityRegistered) || !magneticRegistered) {
                String logTag = SensorCollector.logTag;
                Logger2.error(logTag, sensorMissingMsg);
                if (!accelRegistered) {
                    Logger2.error(logTag, accelMissingMsg);
                } else if (!gravityRegistered) {
                    Logger2.error(logTag, gravityMissingMsg);
                }
                if (!magneticRegistered) {
                    Logger2.error(logTag, magneticMissingMsg);
                }
                if (listener != null) {
                    listener.onMessage(failureMsg);
                }
                stop();
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The flags make a second stop() unregister nothing; quitSafely lets sensor messages already
     * queued run before the looper ends.
     */
    public void stop() {
        if (this.magneticRegistered) {
            sensorManager.unregisterListener(this, magneticSensor);
            magneticRegistered = false;
        }

        if (this.gravityRegistered) {
            sensorManager.unregisterListener(this, gravitySensor);
            gravityRegistered = false;
        }

        if (this.accelRegistered) {
            sensorManager.unregisterListener(this, accelSensor);
            accelRegistered = false;
        }

        unreliable = false;
        if (this.sensorThread != null) {
            if (this.sensorThread.isAlive()) {
                this.sensorThread.quitSafely();
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            long timeNow = SystemClock.uptimeMillis();
            // Only the false-to-true transition happens here; later accurate events leave the flag
            // set.
            if (!unreliable && event.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
                Logger2.info(logTag, accuracyMsg);
                unreliable = true;
            }
            switch (event.sensor.getType()) {
                // Gravity writes into the same accelValues slot as the accelerometer, so
                // downstream code sees one motion source either way.
                case Sensor.TYPE_GRAVITY: {
                    accelValues = event.values.clone();
                    hasAccelValues = true;
                    break;
                }
                case Sensor.TYPE_MAGNETIC_FIELD: {
                    magneticValues = event.values.clone();
                    hasMagneticValues = true;
                    break;
                }
                case Sensor.TYPE_ACCELEROMETER: {
                    accelValues = event.values.clone();
                    hasAccelValues = true;
                }
            }
            // Emit a sample at most every 100 ms unless one is explicitly requested
            if (hasAccelValues && hasMagneticValues &&
                    (timeNow - lastEventTime >= 100 || TimingState.eventFlag == 1)) {
                // Taken before lastEventTime is overwritten: last sample at 1000 ms and now 1130
                // gives 130; a forced sample at 1040 gives 40.
                long timeDiff = timeNow - lastEventTime;
                lastEventTime = timeNow;
                // Any nonzero eventFlag marks the sample as type 2, though only the value 1
                // bypasses the throttle; resetting it makes a forced request yield one sample.
                boolean flag = TimingState.eventFlag != 0;
                TimingState.eventFlag = 0;
                // Observable drops notifications unless setChanged is called first; observers run
                // synchronously on the sensor thread.
                setChanged();
                notifyObservers(new FrameData(accelValues, magneticValues, lastEventTime,
                        flag ? 2 : 1, firstEvent, timeDiff));
                // Both flags are cleared, so the next sample needs a new reading of each kind.
                hasAccelValues = false;
                hasMagneticValues = false;
                firstEvent = false;
            }
        } catch (Exception e) {
            {
                // Errors, including those thrown by observers, are logged and reported here
                // instead of leaving the sensor callback.
                Logger2.info(logTag, errorMsg, e);
                CrashLogger.logException(e);
            }
        }
    }

    /**
     * Accuracy changes are not handled here; unreliability is detected from each event's accuracy
     * field instead.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
