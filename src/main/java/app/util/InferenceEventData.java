/*
 * Immutable snapshot of five inference event values, copied once from the slots of a
 * VariantHolder.
 */
package app.util;

import app.work.util.VariantHolder;

public final class InferenceEventData {

	public final Long eventCount;
	public final AdRequestService durationStats;
	public final Boolean hasResult;
	public final Boolean isColdCall;
	public final Boolean hasLabelMap;

	public InferenceEventData(VariantHolder holder) {
		// Each slot is cast to its expected type, so a slot holding another type throws
		// ClassCastException here; null slots stay null.
		this.eventCount = (Long) holder.component;
		this.durationStats = (AdRequestService) holder.targets;
		this.hasResult = (Boolean) holder.headers;
		this.isColdCall = (Boolean) holder.payload;
		this.hasLabelMap = (Boolean) holder.extra;
	}
}
