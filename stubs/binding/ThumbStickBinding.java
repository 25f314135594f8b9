// Stands in for ML Kit's AutoValue model-info builder (not a view binding) that LogEventSender fills and ModelConfig copies.
package binding;

public final class ThumbStickBinding {
    public Object modelName;
    public Object modelHash;
    public Object modelPath;
    public Object modelUri;
    public Object modelSource;
    public Object language;
    public Object isQuantized;
    public Object isCached;
    public Object isCustom;
    public Object threads;
    public Object timeoutMillis;
}
