package upload;

/**
 * The upload configuration the transport runtime component builds its runtime with. Its callers
 * read nothing from an UploadConfig, so it holds nothing.
 */
public final class DefaultUploadConfig implements UploadConfig {
}
