/*
 * Assigns a random string ID to each playback state and calls the callback once for a state, the
 * first time it is current. onEvent makes the event's state current and then calls updateState,
 * which prepares the states involved and fires the callback. Both methods and getId look states up
 * through getOrCreateState. getId, updateState and onEvent lock this object because they share the
 * states map and the scratch period.
 */
package app.ads.wiring;

import android.util.Base64;

import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public final class AdsIdTracker implements PlaybackEventListener {
  public static final Random RANDOM = new Random();
  public final Window window = new Window();
  /**
   * Scratch period that every timeline lookup writes into, so its contents hold only until the
   * next lookup.
   */
  public final Period period = new Period();
  public final HashMap<String, AdsState> states = new HashMap<>();
  public AdsCallback callback;
  /**
   * ID of the current state; null before the first event and after an event with an empty
   * timeline.
   */
  public String currentId;
  public Timeline2 timeline = Timeline2.EMPTY;

  public AdsIdTracker(ValueSupplier supplier) {}

  /**
   * Returns the ID of the state for the given media period.
   *
   * @param timeline The {@link Timeline2} of the period.
   * @param mediaPeriodId The {@link MediaPeriodId2} of the period.
   * @return The ID of the matching state.
   */
  public final synchronized String getId(Timeline2 timeline, MediaPeriodId2 mediaPeriodId) {
    return getOrCreateState(
            timeline.getPeriodByUid(mediaPeriodId.periodUid, period).windowIndex, mediaPeriodId)
            .id;
  }

  /** Updates the state from the given {@link EventTime}. */
  public final void updateState(EventTime eventTime) {
    synchronized(this) {
      // The callback must be set before any event arrives; without it this throws, even for an
      // empty timeline.
      Objects.requireNonNull(callback);
      if(!eventTime.timeline.isEmpty()) {
        AdsState currentState = states.get(currentId);
        AdsState eventState;
        MediaPeriodId2 eventPeriodId = eventTime.mediaPeriodId;
        // Stale events are dropped: once the current state has a sequence number, lower numbers
        // are ignored; before that, events for other window indexes are ignored.
        if(eventPeriodId != null && currentState != null) {
          long nextStateWindowSequenceNumber = currentState.nextTimestamp;
          if (nextStateWindowSequenceNumber != -1L) {
            if (eventPeriodId.windowSequenceNumber < nextStateWindowSequenceNumber) {
              return;
            }
          } else {
            if (currentState.windowIndex != eventTime.windowIndex) {
              return;
            }
          }
        }

        eventState = getOrCreateState(eventTime.windowIndex, eventPeriodId);
        if(currentId == null) {
          currentId = eventState.id;
        }

        eventPeriodId = eventTime.mediaPeriodId;
        // For an ad, a second state is kept for a period ID built from the ad's period uid,
        // sequence number and ad group index.
        if(eventPeriodId != null && eventPeriodId.isAd()) {
          AdMediaPeriodId2 eventId = eventTime.mediaPeriodId;
          MediaPeriodId2 adMediaPeriodId = new MediaPeriodId2(eventId.periodUid, eventId.windowSequenceNumber, eventId.adGroupIndex);
          AdsState adState = getOrCreateState(eventTime.windowIndex, adMediaPeriodId);
          if(!adState.prepared) {
            adState.prepared = true;
            eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.periodUid, period);
            this.period.setAdGroupIndex(eventTime.mediaPeriodId.adGroupIndex);
            Math.max(0L, Util.toUnits(0L) + Util.toUnits(0L));
          }
        }
        if(!eventState.prepared) {
          eventState.prepared = true;
        }

        // Only the current state is reported, and the started flag limits the callback to once per
        // state.
        if(eventState.id.equals(currentId)) {
          if(!eventState.started) {
            eventState.started = true;
            callback.onAdEvent(eventTime, eventState.id);
          }
        }
      }
    }
  }

  /**
   * Among matching states it returns the one with the lowest sequence number, and an unbound state
   * (-1) beats any bound one; e.g. with a null period ID and states in window 0 bound to 3 and 5,
   * it returns the one bound to 3.
   */
  public final AdsState getOrCreateState(int windowIndex, MediaPeriodId2 mediaPeriodId) {
    long bestNextTimestamp = Long.MAX_VALUE;
    AdsState findAdsState = null;
    for (AdsState state : states.values()) {
      // Any lookup with a period ID binds every unbound state in the same window to that sequence
      // number, even states it does not return.
      if (state.nextTimestamp == -1
          && windowIndex == state.windowIndex
          && mediaPeriodId != null) {
        state.nextTimestamp = mediaPeriodId.windowSequenceNumber;
      }

      boolean isMatchingAdState;
      if (mediaPeriodId == null) {
        isMatchingAdState = windowIndex == state.windowIndex;
      } else if (state.adInfo == null) {
        isMatchingAdState = !mediaPeriodId.isAd()
                && mediaPeriodId.windowSequenceNumber == state.nextTimestamp;
      } else {
        boolean sameAd = mediaPeriodId.windowSequenceNumber
                == state.adInfo.windowSequenceNumber
                && mediaPeriodId.adGroupIndex == state.adInfo.adGroupIndex
                && mediaPeriodId.adIndex == state.adInfo.adIndex;
        isMatchingAdState = sameAd;
      }

      if (!isMatchingAdState) {
        continue;
      }

      long nextTimestamp = state.nextTimestamp;
      // A bound state no better than the best so far is skipped, while an unbound one always takes
      // over, so the last unbound match wins.
      if (nextTimestamp != -1 && nextTimestamp >= bestNextTimestamp) {
        // On a tie, a state with ad info only replaces another one with ad info.
        if (nextTimestamp == bestNextTimestamp) {
          int sdkInt = Util.SDK_INT;
          if (findAdsState.adInfo != null && state.adInfo != null) {
            findAdsState = state;
          }
        }
        continue;
      }

      findAdsState = state;
      bestNextTimestamp = nextTimestamp;
    }
    if (findAdsState == null) {
      // Flags 10 are URL_SAFE and NO_WRAP, so the 12 bytes give a 16-character ID with no padding
      // or line break.
      byte[] idBytes = new byte[12];
      RANDOM.nextBytes(idBytes);
      String id = Base64.encodeToString(idBytes, 10);
      findAdsState = new AdsState(this, id, windowIndex, mediaPeriodId);
      states.put(id, findAdsState);
    }
    return findAdsState;
  }

  public final synchronized void onEvent(EventTime eventTime) {
    if((eventTime.timeline).isEmpty()) {
      currentId = null;
    }
    else {
      AdsState lastAdsState = states.get(currentId);
      currentId = getOrCreateState(eventTime.windowIndex, eventTime.mediaPeriodId).id;
      updateState(eventTime);
      MediaPeriodId2 eventMediaPeriodId = eventTime.mediaPeriodId;
      // After an ad event it also keeps a state for the ad's period uid and sequence number,
      // unless the previous state was this same ad in the same sequence.
      if(eventMediaPeriodId != null && eventMediaPeriodId.isAd()) {
        if(lastAdsState != null) {
          long lastNextTimestamp = lastAdsState.nextTimestamp;
          MediaPeriodId2 eventMediaPeriodId2 = eventTime.mediaPeriodId;
          long eventSequenceNumber = eventMediaPeriodId2.windowSequenceNumber;
          if (lastNextTimestamp == eventSequenceNumber) {
            AdMediaPeriodId2 lastAdMediaPeriodId = lastAdsState.adInfo;
            if (lastAdMediaPeriodId != null
                && lastAdMediaPeriodId.adGroupIndex == eventMediaPeriodId2.adGroupIndex
                && lastAdMediaPeriodId.adIndex == eventMediaPeriodId2.adIndex) {
              return;
            }
          }
        }

        MediaPeriodId2 eventId = eventTime.mediaPeriodId;
        MediaPeriodId2 adMediaPeriodId = new MediaPeriodId2(eventId.periodUid, eventId.windowSequenceNumber);
        getOrCreateState(eventTime.windowIndex, adMediaPeriodId);
      }
    }
  }


}
