package app.motion;

/**
 * One pointer of a touch event as TouchTracker records it: the action, the time since the event
 * before, the record's flag, the event's pointer count, the position and the tool type.
 */
final class PointerSample {
    private final int action;
    private final long elapsed;
    private final int flag;
    private final int pointerCount;
    private final float x;
    private final float y;
    private final int toolType;

    PointerSample(int action, long elapsed, int flag, int pointerCount, float x, float y, int toolType) {
        this.action = action;
        this.elapsed = elapsed;
        this.flag = flag;
        this.pointerCount = pointerCount;
        this.x = x;
        this.y = y;
        this.toolType = toolType;
    }

    int getAction() {
        return action;
    }

    long getElapsed() {
        return elapsed;
    }

    int getFlag() {
        return flag;
    }

    int getPointerCount() {
        return pointerCount;
    }

    float getX() {
        return x;
    }

    float getY() {
        return y;
    }

    int getToolType() {
        return toolType;
    }
}
