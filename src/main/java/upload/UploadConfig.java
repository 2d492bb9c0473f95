package upload;

/**
 * The upload configuration a TransportRuntime is built with and hands out unchanged
 * (getUploadConfig); its callers read nothing from it, so it declares no members.
 */
public interface UploadConfig {
}
