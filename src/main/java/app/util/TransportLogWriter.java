/*
 * Sends task events to a log transport, choosing between a JSON transport and a default transport
 * by the configured event type. Both transports come from one factory built for UploadTarget. Each
 * is wrapped in a CachingProvider and obtained through get() when an event is logged.
 */
package app.util;

import android.content.Context;
import app.destination.UploadTarget;
import app.inject.ValueProvider;
import app.lazy.CachingProvider;
import app.runtime.LogTransport;
import app.runtime.TransportHost;
import app.task.TaskCallbacks;
import app.task.TaskEvent;
import app.transport.EventPriority;
import app.transport.LogTransportFactory;
import app.transport.PayloadEncoding;
import app.transport.TransportEvent;

public final class TransportLogWriter implements LogWriter {

	public final ValueProvider transport;
	public ValueProvider jsonTransport;
	public final LoggingOptions config;

	public TransportLogWriter(Context context, LoggingOptions config) {
		this.config = config;

		UploadTarget target = UploadTarget.INSTANCE;
		// TransportHost must be initialized with the context before getInstance is called.
		TransportHost.initialize(context);
		LogTransportFactory factory = TransportHost.getInstance().newFactory(target);
		// The JSON transport only exists when the target accepts JSON payloads.
		if (UploadTarget.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
			this.jsonTransport = new CachingProvider(new TransportSupplier(factory, 0));
		}
		// The default transport is always created, so the non-JSON path in log never reads a null
		// provider.
		this.transport = new CachingProvider(new TransportSupplier(factory, 1));
	}

	public static TransportEvent buildEvent(LoggingOptions config, TaskEvent event) {
		int firelogEventType = config.firelogEventType;
		// Any nonzero priorityLevel maps to DEFAULT and zero maps to VERY_LOW; the payload bytes
		// are built the same way in both cases.
		if (event.priorityLevel != 0) {
			byte[] payload = event.toBytes(firelogEventType, false);
			return new TransportEvent(null, payload, EventPriority.DEFAULT);
		}
		byte[] payload = event.toBytes(firelogEventType, false);
		return new TransportEvent(null, payload, EventPriority.VERY_LOW);
	}

	@Override
	public final void log(TaskEvent ev) {
		// Event type 0 goes only to the JSON transport. If that transport was never created, the
		// event is dropped without any error.
		if (config.firelogEventType == 0) {
			ValueProvider json = jsonTransport;
			if (json != null) {
				LogTransport sink = (LogTransport) json.get();
				TransportEvent event = buildEvent(config, ev);
				sink.schedule(event, TaskCallbacks.IGNORE);
			}
			return;
		}
		LogTransport sink = (LogTransport) transport.get();
		TransportEvent event = buildEvent(config, ev);
		sink.schedule(event, TaskCallbacks.IGNORE);
	}
}
