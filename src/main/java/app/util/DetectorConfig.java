/*
 * Copies five loosely typed fields of a VariantHolder into typed fields: component, targets,
 * headers, payload and extra become model, processor, inputFormat, outputFormat and options.
 */
package app.util;

import app.work.util.VariantHolder;

public final class DetectorConfig {
    public final InferenceEventData model;
    public final ProcessorInfo processor;
    public final ImmutableList inputFormat;
    public final ImmutableList outputFormat;
    public final DetectorOptions options;

    /**
     * A holder field of an unexpected type throws ClassCastException at its cast; null values pass
     * through unchanged.
     */
    public DetectorConfig(VariantHolder modelConfig) {
        this.model = (InferenceEventData) modelConfig.component;
        this.processor = (ProcessorInfo) modelConfig.targets;
        this.inputFormat = (ImmutableList) modelConfig.headers;
        this.outputFormat = (ImmutableList) modelConfig.payload;
        this.options = (DetectorOptions) modelConfig.extra;
    }
}
