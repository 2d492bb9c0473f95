/*
 * An immutable pair of the output path of an extraction and a status for its outcome. The status
 * is either SUCCESS or one of six other outcomes, ranging from an invalid source to NOT_MODIFIED
 * or NO_DATA.
 */
package app.download;

public class ExtractionResult {
    public enum ExtractionStatus {
        INVALID_SOURCE,
        ZIP_EXTRACTION_FAILED,
        CANNOT_CREATE_TEMP_DIR,
        CANNOT_STORE_IN_TEMP_DIR,
        NOT_MODIFIED,
        NO_DATA,
        SUCCESS
    }

    private final String path;
    private final ExtractionStatus status;

    public ExtractionResult(String path, ExtractionStatus status) {
        this.path = path;
        this.status = status;
    }

    public String getPath() {
        return path;
    }

    public ExtractionStatus getStatus() {
        return status;
    }
}
