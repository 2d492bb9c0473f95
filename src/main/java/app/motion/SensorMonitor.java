package app.motion;

import android.app.Application;
import android.hardware.SensorManager;

import java.util.Observable;
import java.util.Observer;

/**
 * Runs a SensorCollector and turns each of its frames into a SensorReading (the frame's two
 * triples plus the orientation they give), which it hands to its own observers.
 */
class SensorMonitor extends Observable implements Observer {
    private final SensorCollector collector;

    SensorMonitor(Application application, SampleListener listener) {
        this.collector = new SensorCollector(application, listener);
    }

    boolean startSensors() {
        collector.addObserver(this);
        if (!collector.start()) {
            collector.deleteObserver(this);
            return false;
        }
        return true;
    }

    void stopSensors() {
        collector.stop();
        collector.deleteObserver(this);
    }

    /**
     * True while the sensors have not reported their readings as unreliable.
     */
    boolean isAccuracyReported() {
        return !collector.isUnreliable();
    }

    @Override
    public void update(Observable observable, Object data) {
        if (!(data instanceof FrameData)) {
            return;
        }
        FrameData frame = (FrameData) data;
        float[] acceleration = frame.getAcceleration();
        float[] magnetic = frame.getMagnetic();
        float[] orientation = new float[3];
        float[] rotation = new float[9];
        if (SensorManager.getRotationMatrix(rotation, null, acceleration, magnetic)) {
            SensorManager.getOrientation(rotation, orientation);
        }
        float[] values = new float[9];
        System.arraycopy(acceleration, 0, values, 0, 3);
        System.arraycopy(magnetic, 0, values, 3, 3);
        System.arraycopy(orientation, 0, values, 6, 3);
        setChanged();
        notifyObservers(new SensorReading(values, frame.getTimestamp(), frame.getKind() == 2, frame.getInterval()));
    }
}
