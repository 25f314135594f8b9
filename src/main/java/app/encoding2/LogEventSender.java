/*
 * Encodes a logging event held in a MultiHolder into bytes and hands it to an event transport. The
 * constructor starts the event runtime and sets up transports for one remote destination.
 * encodeEvent first stamps model settings onto the event, then serializes it as JSON or in the
 * binary format chosen by LoggingOptions.encodingType. log uses that same setting to pick the
 * matching transport.
 */
package app.encoding2;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import components.LazyValue;
import destinations.RemoteDestination;
import encoders.BaseEncoder;
import encoders.Encoder;
import encoders.EncodingException;
import holders.EventHolder;
import inject.ValueProvider;
import json.JsonEncoderBuilder;
import app.camera.MultiHolder;
import runtime.EventRuntime;
import runtime.EventTransport;
import binding.ThumbStickBinding;
import suppliers.TransportSupplier;
import tasks.Callbacks;
import transport.EventEncoding;
import transport.EventPriority;
import transport.EventTransportFactory;
import transport.TransportEvent;

public final class LogEventSender implements EventLogger {
    public final LoggingOptions config;
    /**
     * Stays null when the destination does not list JSON among its encodings. In that case log
     * drops JSON-mode events.
     */
    public ValueProvider jsonTransport;
    public final ValueProvider transport;

    public LogEventSender(Context context, LoggingOptions loggingOptions) {
        this.config = loggingOptions;
        RemoteDestination destination = RemoteDestination.INSTANCE;
        // The runtime is initialized with the context before getInstance is asked for it on the
        // next line.
        EventRuntime.initialize(context);
        EventTransportFactory factory = EventRuntime.getInstance().newFactory(destination);
        // The JSON transport only exists when the destination accepts JSON.
        if (RemoteDestination.SUPPORTED_ENCODINGS.contains(new EventEncoding("json"))) {
            this.jsonTransport = new LazyValue(new TransportSupplier(factory, 2));
        }
        this.transport = new LazyValue(new TransportSupplier(factory, 3));
    }

    public static TransportEvent encodeEvent(LoggingOptions loggingOptions, MultiHolder holder) {
        byte[] bytes;
        int encodingType = loggingOptions.encodingType;
        // flipped is 1 only when encodingType is 0 (0 ^ 1 = 1), so isCustom is true for JSON mode
        // and false otherwise. For example, 1 ^ 1 = 0 and 2 ^ 1 = 3.
        int flipped = encodingType ^ 1;
        // Both writes to the binding happen before ModelConfig copies it, so the copied config
        // carries them. The holder passed in is modified in place.
        ThumbStickBinding binding = (ThumbStickBinding) holder.second;
        binding.isCustom = 1 == flipped;
        // 0 == 1 is always false, so isQuantized is always set to Boolean.FALSE.
        binding.isQuantized = Boolean.valueOf(0 == 1);
        ((EventHolder) holder.first).config = new ModelConfig((ThumbStickBinding) holder.second);
        EventPriority priority = EventPriority.VERY_LOW;
        try {
            EncoderSetup.prepare();
            // Encoding type 0 is JSON, anything else is the binary format.
            if (encodingType == 0) {
                EventHolder eventHolder = (EventHolder) holder.first;
                LogEvent logEvent = new LogEvent(eventHolder);
                JsonEncoderBuilder jsonBuilder = new JsonEncoderBuilder();
                ((ProtoConfigurator) ProtoConfigurator.ENCODER_INSTANCE).registerEncoders(jsonBuilder);
                // Null fields are left out of the JSON text, which is then turned into UTF-8
                // bytes.
                jsonBuilder.ignoreNullValues = true;
                bytes = jsonBuilder.build().encode(logEvent).getBytes("utf-8");
            } else {
                EventHolder eventHolder2 = (EventHolder) holder.first;
                LogEvent logEvent2 = new LogEvent(eventHolder2);
                EncoderRegistry encoderRegistry = new EncoderRegistry();
                ((ProtoConfigurator) ProtoConfigurator.ENCODER_INSTANCE).registerEncoders(encoderRegistry);
                // The registry's encoder maps are copied into new HashMaps before the writer
                // receives them.
                HashMap map = new HashMap(encoderRegistry.encoders);
                HashMap map2 = new HashMap(encoderRegistry.cache);
                Encoder encoder = encoderRegistry.fallbackEncoder;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    ProtoWriter writer = new ProtoWriter(byteArrayOutputStream, map, map2, encoder);
                    BaseEncoder eventEncoder = (Encoder) map.get(LogEvent.class);
                    // The LogEvent encoder has to have been registered by registerEncoders above;
                    // otherwise an EncodingException is thrown here.
                    if (eventEncoder == null) {
                        throw new EncodingException("No encoder for ".concat(String.valueOf(LogEvent.class)));
                    }
                    eventEncoder.encode(logEvent2, writer);
                } catch (IOException ignored) {
                }
                // After an IOException, the bytes written up to that point are still returned.
                bytes = byteArrayOutputStream.toByteArray();
            }
        } catch (UnsupportedEncodingException e) {
            // Raised when getBytes does not accept the charset name, and rethrown unchecked with
            // the cause kept.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
        // Events built here always carry VERY_LOW priority and a null first argument.
        return new TransportEvent(null, bytes, priority);
    }

    @Override
    public final void log(MultiHolder holder) {
        // The same encodingType that chose the format picks the transport, so JSON bytes only go
        // to the JSON transport.
        if (this.config.encodingType == 0) {
            ValueProvider provider = this.jsonTransport;
            if (provider != null) {
                ((EventTransport) provider.get()).schedule(encodeEvent(this.config, holder), Callbacks.SCHEDULE_CALLBACK);
                return;
            }
            // With no JSON transport, the event is neither encoded nor sent, and the holder is
            // left untouched.
            return;
        }
        ((EventTransport) this.transport.get()).schedule(encodeEvent(this.config, holder), Callbacks.SCHEDULE_CALLBACK);
    }
}
