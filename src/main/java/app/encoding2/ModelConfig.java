/*
 * Holds a snapshot of a binding's model settings. The constructor copies each of the binding's
 * eleven fields into a final field, casting each value to the declared type.
 */
package app.encoding2;

import binding.ThumbStickBinding;

public final class ModelConfig {
    public final String language;
    public final ImmutableListBase modelSource;
    public final String modelName;
    public final String modelHash;
    public final String modelPath;
    public final String modelUri;
    public final Boolean isQuantized;
    public final Boolean isCached;
    public final Boolean isCustom;
    public final Integer threads;
    public final Integer timeoutMillis;

    /**
     * A binding field holding a value of another type fails here with ClassCastException. Null
     * values pass through, so any of these fields may be null. Changes made to the binding
     * afterwards are not seen.
     */
    public ModelConfig(ThumbStickBinding binding) {
        this.modelName = (String) binding.modelName;
        this.modelHash = (String) binding.modelHash;
        this.modelPath = (String) binding.modelPath;
        this.modelUri = (String) binding.modelUri;
        this.modelSource = (ImmutableListBase) binding.modelSource;
        this.language = (String) binding.language;
        this.isQuantized = (Boolean) binding.isQuantized;
        this.isCached = (Boolean) binding.isCached;
        this.isCustom = (Boolean) binding.isCustom;
        this.threads = (Integer) binding.threads;
        this.timeoutMillis = (Integer) binding.timeoutMillis;
    }
}
