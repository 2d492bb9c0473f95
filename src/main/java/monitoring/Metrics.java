package monitoring;

/**
 * Stand-in for a performance-monitoring SDK's record of one network request (no such SDK is
 * served here): the app's tracking streams and response handler stamp its times, byte counts,
 * status code and content type as the request runs, then finish it. Finishing is where the SDK
 * would send the record; here nothing is sent anywhere. Times are in the unit of the caller's
 * clock; -1 means not recorded.
 */
public class Metrics {

    private long startTime = -1L;
    private long endTime = -1L;
    private long closeTime = -1L;
    private long bytesRead = -1L;
    private long bytesWritten = -1L;
    private int statusCode = -1;
    private String contentType;
    private boolean failed;
    private boolean finished;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * When the caller closed its stream; an end of stream reached before that is kept as the end
     * time.
     */
    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public void setBytesRead(long bytesRead) {
        this.bytesRead = bytesRead;
    }

    public void setBytesWritten(long bytesWritten) {
        this.bytesWritten = bytesWritten;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean hasStatusCode() {
        return statusCode != -1;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * The request failed on the client side (the connection or a stream broke) before any
     * response status arrived.
     */
    public void markFailed() {
        this.failed = true;
    }

    /**
     * The record is complete.
     */
    public void finish() {
        finished = true;
    }
}
