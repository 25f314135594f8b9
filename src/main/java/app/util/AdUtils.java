/*
 * Static helpers for an ads layer: turning throwables and integer error codes into
 * ResponseInfoParcel errors, converting between AdSizeParcel lists and AdLoaderBuilder sizes,
 * reading offline-signal SQLite tables, matching ad unit ids against regex lists from JSON config,
 * and small XmlPullParser, Bundle and AtomicReference helpers. Error conversion runs from
 * toAdError or toAdErrorWithResponse through toAdErrorForCode into createAdError, which reads
 * FlagsRegistry flags to pick the mediation wording and public code. getIntStatistic and
 * getLastSuccessfulRequestTime both go through queryStatistic. Subclasses supply two abstract view
 * methods.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.ads.AdLoaderBuilder;
import app.ads.FlagsRegistry;
import app.ads.MobileAdsManager;
import app.ads.ResponseInfoParcel;
import app.ads.client.AdException;
import app.logging.Logger2;
import app.globals.AdsGlobals;
import app.ads.size.AdSize;
import app.ads.wiring.AdLoadException;
import app.ads.wiring.AdRequestInfo;
import app.ads.wiring.AdSizeParcel;
import app.ads.wiring.DeviceIds;
import app.ads.wiring.ErrorReporter;
import app.ads.wiring.FlagKeys;
import app.ads.wiring.InternalAdException;
import app.ads.wiring.LoggerState;
import app.ads.wiring.ProtoParseException;
import app.ads.wiring.RemoteCallback;
import app.ads.wiring.ResponseInfo;
import app.ads.wiring.SignalProtoParser;

public abstract class AdUtils {
  public abstract View findViewById(int i);

  public abstract boolean isVisible();

  /**
   * A null list leaves the key unset instead of storing null; a non-null list is copied into a new
   * ArrayList because the Bundle call only accepts ArrayList.
   */
  public static void putStringListIfNotNull(Bundle bundle, String str, List<String> list) {
    if (list != null) {
      bundle.putStringArrayList(str, new ArrayList<>(list));
    }
  }

  /**
   * The flag b alone decides whether to write; bool is auto-unboxed, so a null bool with b true
   * throws NullPointerException, and the same holds for num in putIntIf.
   */
  public static void putBooleanIf(Bundle bundle, String str, Boolean bool, boolean b) {
    if (b) {
      bundle.putBoolean(str, bool);
    }
  }

  public static void putIntIf(Bundle bundle, String str, Integer num, boolean b) {
    if (b) {
      bundle.putInt(str, num);
    }
  }

  /**
   * Returns the value column of the first matching row for statistic i, as named by
   * queryStatistic, or 0 when no row exists; the cursor is closed before returning.
   */
  public static int getIntStatistic(SQLiteDatabase sQLiteDatabase, int i) {
    int i2 = 0;
    Cursor cursorQueryStatistic = queryStatistic(sQLiteDatabase, i);
    if (cursorQueryStatistic.getCount() > 0) {
      cursorQueryStatistic.moveToNext();
      i2 = cursorQueryStatistic.getInt(cursorQueryStatistic.getColumnIndexOrThrow("value"));
    }
    cursorQueryStatistic.close();
    return i2;
  }

  /**
   * A missing key yields a fresh Bundle that is not put into the parent, so writes to it are lost
   * unless the caller stores it back under str.
   */
  public static Bundle getOrCreateBundle(Bundle bundle, String str) {
    Bundle bundle2 = bundle.getBundle(str);
    if (bundle2 == null) {
      return new Bundle();
    }
    return bundle2;
  }

  /**
   * Checks AdLoadException, InternalAdException and AdException in that order and the first match
   * wins. An AdException keeps its code without mapping and its message becomes empty if null.
   * Anything else becomes createAdError(1), which gives "Internal error." with public code 0.
   */
  public static ResponseInfoParcel toAdError(Throwable th) {
    if (th instanceof AdLoadException) {
      AdLoadException adLoadException = (AdLoadException) th;
      return toAdErrorForCode(adLoadException.code, adLoadException.responseInfo);
    }

    if (th instanceof InternalAdException) {
      // A null message lets createAdError fill in the default text for the exception's code.
      return th.getMessage() == null
          ? createAdError(((InternalAdException) th).code, (String) null, (ResponseInfoParcel) null)
          : createAdError(((InternalAdException) th).code, th.getMessage(), (ResponseInfoParcel) null);
    }

    if (th instanceof AdException) {
      AdException adException = (AdException) th;
      return new ResponseInfoParcel(
              adException.code,
              StringUtils.nullToEmpty(adException.getMessage()),
              "com.google.android.gms.ads",
              (ResponseInfoParcel) null,
              null
      );
    }
    return createAdError(1, (String) null, (ResponseInfoParcel) null);
  }

  /**
   * One AdSize per parcel, in list order; fluid parcels become AdSize.FLUID and their width and
   * height are ignored. An empty list gives a builder with an empty size array.
   */
  public static AdLoaderBuilder toAdSizes(Context context, List<AdSizeParcel> list) {
    ArrayList arrayList = new ArrayList<>();
    Iterator<AdSizeParcel> it = list.iterator();
    while (it.hasNext()) {
      AdSizeParcel next = it.next();
      if (next.isFluid) {
        arrayList.add(AdSize.FLUID);
      } else {
        arrayList.add(new AdSize(next.width, next.height));
      }
    }
    return new AdLoaderBuilder(context, (AdSize[]) arrayList.toArray(new AdSize[arrayList.size()]));
  }

  /**
   * Scans the array under key str2 in order and returns effective_ad_unit_id from the first entry
   * whose "including" patterns match str and whose "excluding" patterns do not. Because
   * matchesAnyRegex is false for a null array, an entry without "including" never matches, while a
   * missing "excluding" excludes nothing. A null config, missing array, no match, or a match
   * without the id all give "".
   */
  public static String findEffectiveAdUnitId(JSONObject jSONObject, String str, String str2) {
    if (jSONObject == null) {
      return "";
    }
    JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray(str2);
    if (jSONArrayOptJSONArray != null) {
      for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
        JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(i);
        if (jSONObjectOptJSONObject != null) {
          JSONArray jSONArrayOptJSONArray2 = jSONObjectOptJSONObject.optJSONArray("including");
          JSONArray jSONArrayOptJSONArray3 = jSONObjectOptJSONObject.optJSONArray("excluding");
          if (matchesAnyRegex(jSONArrayOptJSONArray2, str) && !matchesAnyRegex(jSONArrayOptJSONArray3, str)) {
            return jSONObjectOptJSONObject.optString("effective_ad_unit_id", "");
          }
        }
      }
    }
    return "";
  }

  /**
   * Exact, case-sensitive name comparison; the first matching attribute wins and null means
   * absent.
   */
  public static String getAttributeValueByName(XmlPullParser xmlPullParser, String str) {
    for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
      if (xmlPullParser.getAttributeName(i).equals(str)) {
        return xmlPullParser.getAttributeValue(i);
      }
    }
    return null;
  }

  /**
   * With z false, logs a hint carrying the test device id that DeviceIds.getTestDeviceId derives
   * from the context.
   */
  public static void logTestDeviceHint(Context context, boolean z) {
    if (z) {
      Logger2.info("This request is sent from a test device.");
    } else {
      DeviceIds deviceIds = MobileAdsManager.settings.deviceIds;
      String testDeviceId = DeviceIds.getTestDeviceId(context);
      Logger2.info("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"" + testDeviceId + "\")) to get test ads on this device.");
    }
  }

  /**
   * The callback runs only when a listener is set. RemoteException and NullPointerException from
   * it are logged and swallowed so the caller goes on; other runtime exceptions propagate.
   */
  public static void notifyListener(AtomicReference atomicReference, RemoteCallback remoteCallback) {
    Object obj = atomicReference.get();
    if (obj == null) {
      return;
    }
    try {
      remoteCallback.invoke(obj);
    } catch (RemoteException e) {
      Logger2.logThrowable("#007 Could not call remote method.", e);
    } catch (NullPointerException e2) {
      Logger2.error("NullPointerException occurs when invoking a method from a delegating listener.", e2);
    }
  }

  /**
   * Same lookup as getIntStatistic(db, 2) but read as a long; 0 when no row exists.
   */
  public static long getLastSuccessfulRequestTime(SQLiteDatabase sQLiteDatabase) {
    long j = 0;
    Cursor cursorQueryStatistic = queryStatistic(sQLiteDatabase, 2);
    if (cursorQueryStatistic.getCount() > 0) {
      cursorQueryStatistic.moveToNext();
      j = cursorQueryStatistic.getLong(cursorQueryStatistic.getColumnIndexOrThrow("value"));
    }
    cursorQueryStatistic.close();
    return j;
  }

  /**
   * For public code 3 or 0, a nested error is dropped unless its detail equals the fixed domain
   * string used by createAdError. Example: an AdLoadException with internal code 3 maps to public
   * code 3, so a nested error from another domain is removed. A non-null request info adds a
   * ResponseInfo built from its URL and timeout.
   */
  public static ResponseInfoParcel toAdErrorWithResponse(Throwable th, AdRequestInfo adRequestInfo) {
    ResponseInfoParcel adError = toAdError(th);
    if (adError.code == 3 || adError.code == 0) {
      ResponseInfoParcel responseInfoParcel = adError.nested;
      if (responseInfoParcel != null && !responseInfoParcel.detail.equals("com.google.android.gms.ads")) {
        adError.nested = null;
      }
    }
    if (adRequestInfo != null) {
      adError.responseInfoBinder = new ResponseInfo(adRequestInfo.responseUrl, "", adRequestInfo, adRequestInfo.timeoutMillis);
    }
    return adError;
  }

  /**
   * Code 3 is logged locally but never forwarded to the global error context.
   */
  public static void logLoadFailure(int i, Throwable th, String str) {
    Logger2.info("Ad failed to load : " + i);
    Logger2.logCause(str, th);
    if (i != 3) {
      AdsGlobals.instance.errorContext.logError(th, str);
    }
  }

  /**
   * True as soon as any pattern matches at the start of str, because lookingAt needs a prefix
   * match, not a whole-string one: "ab" matches "abc" but not "xabc". Null inputs or no match give
   * false. A pattern with bad syntax is reported and skipped, so later patterns are still tried.
   */
  public static boolean matchesAnyRegex(JSONArray jSONArray, String str) {
    if (jSONArray != null && str != null) {
      for (int i = 0; i < jSONArray.length(); i++) {
        String strOptString = jSONArray.optString(i);
        try {
          // Flag value 2 is Pattern.CASE_INSENSITIVE, chosen by the regexCaseInsensitive flag;
          // each pattern is compiled anew on every call.
          Pattern patternCompile = ((Boolean) FlagsRegistry.flags.store.get(FlagKeys.regexCaseInsensitive)).booleanValue() ? Pattern.compile(strOptString, 2) : Pattern.compile(strOptString);

          if (patternCompile.matcher(str).lookingAt()) {
            return true;
          }

        } catch (PatternSyntaxException e) {
          LoggerState loggerState = AdsGlobals.instance.errorContext;
          ErrorReporter.create(loggerState.context, loggerState.description).report(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
        }
      }
    }
    return false;
  }

  /**
   * Calls Throwable.addSuppressed through reflection and ignores any Exception, so a lookup or
   * invoke failure leaves th unchanged instead of propagating.
   */
  public static void addSuppressedSafely(Throwable th, Throwable th2) {
    try {
      Throwable.class
          .getDeclaredMethod("addSuppressed", Throwable.class)
          .invoke(th, th2);
    } catch (Exception ignored) {}
  }

  /**
   * Returns true only when this call stored obj into an empty reference, false when a value is
   * already present. The loop repeats only if compareAndSet fails yet get() then sees null,
   * meaning the value was cleared between the two calls.
   */
  public static boolean setIfAbsent(AtomicReference atomicReference, Object obj) {
    while (!atomicReference.compareAndSet(null, obj)) {
      if (atomicReference.get() != null) {
        return false;
      }
    }
    return true;
  }

  /**
   * Turns one builder back into a parcel: fluid gives width -3, height 0 and the fluid flag set;
   * otherwise width and height are copied with the flag clear.
   */
  public static AdSizeParcel toAdSizeParcel(AdLoaderBuilder adLoaderBuilder) {
    if (adLoaderBuilder.isFluid) {
      return new AdSizeParcel(-3, 0, true);
    }
    return new AdSizeParcel(adLoaderBuilder.width, adLoaderBuilder.height, false);
  }

  /**
   * Event type 3 is XmlPullParser.END_TAG; the name is compared case-sensitively.
   */
  public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
    return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
  }

  /**
   * i is the internal 1-based code; 0 throws NullPointerException. For code 8 with
   * mediationShowErrorFlag above 0, the nested error is returned unwrapped in place of a new one.
   */
  public static ResponseInfoParcel toAdErrorForCode(int i, ResponseInfoParcel responseInfoParcel) {
    if (i == 0) {
      throw null;
    }
    if (i == 8 && ((Integer) FlagsRegistry.flags.store.get(FlagKeys.mediationShowErrorFlag)).intValue() > 0) {
      return responseInfoParcel;
    }
    return createAdError(i, null, responseInfoParcel);
  }

  /**
   * Parses every row's blob in cursor order; rows that fail to parse are logged and skipped, so
   * the list can be shorter than the table.
   */
  public static ArrayList readOfflineSignals(SQLiteDatabase sQLiteDatabase) {
    ArrayList arrayList = new ArrayList<>();
    Cursor cursorQuery = sQLiteDatabase.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
    while (cursorQuery.moveToNext()) {
      byte[] blob = cursorQuery.getBlob(cursorQuery.getColumnIndexOrThrow("serialized_proto_data"));
      try {
        arrayList.add(SignalProtoParser.parse(blob));
      } catch (ProtoParseException e) {
        Logger2.logDetail("Unable to deserialize proto from offline signals database:");
        Logger2.logDetail(e.getMessage());
      }
    }
    cursorQuery.close();
    return arrayList;
  }

  /**
   * Event type 2 is XmlPullParser.START_TAG; the name is compared case-sensitively.
   */
  public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
    return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
  }

  /**
   * 0 maps to failed_requests, 1 to total_requests, and any other value to
   * last_successful_request_time.
   */
  public static Cursor queryStatistic(SQLiteDatabase sQLiteDatabase, int i) {
    return sQLiteDatabase.query("offline_signal_statistics", new String[]{"value"}, "statistic_name = ?", new String[]{i != 0 ? i != 1 ? "last_successful_request_time" : "total_requests" : "failed_requests"}, null, null, null);
  }

  // Error codes are 1-based; 0 is not a valid code.
  public static ResponseInfoParcel createAdError(int i, String str, ResponseInfoParcel responseInfoParcel) {
    String message;
    // A caller-supplied str replaces the default text, but the code mapping below still runs.
    if (str == null) {
      if (i == 0) {
        throw null;
      }
      // Keyed on i - 1, so i = 3 lands on case 2, "No fill."; i = 1, i = 12 and anything from 20
      // up get "Internal error.".
      switch (i - 1) {
        case 1:
          message = "Invalid request.";
          break;
        case 2:
          message = "No fill.";
          break;
        case 3:
          message = "App ID missing.";
          break;
        case 4:
          message = "Network error.";
          break;
        case 5:
          message = "Invalid request: Invalid ad unit ID.";
          break;
        case 6:
          message = "Invalid request: Invalid ad size.";
          break;
        case 7:
          message = "A mediation adapter failed to show the ad.";
          break;
        case 8:
          message = "The ad is not ready.";
          break;
        case 9:
          message = "The ad has already been shown.";
          break;
        case 10:
          message = "The ad can not be shown when app is not in foreground.";
          break;
        case 12:
          // i = 13 is worded as a plain no fill when mediationNoFillFlag is above 0, matching the
          // fall-through in the code switch below.
          if (((Integer) FlagsRegistry.flags.store.get(FlagKeys.mediationNoFillFlag)).intValue() <= 0) {
            message = "The mediation adapter did not return an ad.";
            break;
          } else {
            message = "No fill.";
            break;
          }
        case 13:
          message = "Mismatch request IDs.";
          break;
        case 14:
          message = "Invalid ad string.";
          break;
        case 15:
          message = "Ad inspector had an internal error.";
          break;
        case 16:
          message = "Ad inspector failed to load.";
          break;
        case 17:
          message = "Ad inspector cannot be opened because the device is not in test mode. See https://developers.google.com/admob/android/test-ads#enable_test_devices for more information.";
          break;
        case 18:
          message = "Ad inspector cannot be opened because it is already open.";
          break;
        default:
          message = "Internal error.";
          break;
      }
    } else {
      message = str;
    }
    if (i == 0) {
      throw null;
    }
    int code = 0;
    // Maps the internal code to the public code, again on i - 1: for example i = 5 gives 2 and i =
    // 8 gives 4.
    switch (i - 1) {
      case 0:
      // i = 1, 12 and 16 keep public code 0.
      case 11:
      case 15:
        break;
      case 1:
      case 5:
      case 6:
      case 9:
      case 16:
        code = 1;
        break;
      case 12:
        // With the flag above 0, execution falls into case 2, so i = 13 reports public code 3, the
        // same as no fill.
        if (((Integer) FlagsRegistry.flags.store.get(FlagKeys.mediationNoFillFlag)).intValue() <= 0) {
          code = 9;
          break;
        }
        // otherwise reported as no fill
      case 2:
      case 10:
      case 18:
        code = 3;
        break;
      case 3:
        code = 8;
        break;
      case 4:
      case 8:
      case 17:
        code = 2;
        break;
      case 7:
        code = 4;
        break;
      case 13:
        code = 10;
        break;
      case 14:
        code = 11;
        break;
      // Any i below 0 or above 19 ends here and throws AssertionError in place of returning an
      // error; the inner switch only chooses the message text.
      default:
        {
          String errorName;
          switch (i) {
            case 1:
              errorName = "INTERNAL_ERROR";
              break;
            case 2:
              errorName = "INVALID_REQUEST";
              break;
            case 3:
              errorName = "NO_FILL";
              break;
            case 4:
              errorName = "APP_ID_MISSING";
              break;
            case 5:
              errorName = "NETWORK_ERROR";
              break;
            case 6:
              errorName = "INVALID_AD_UNIT_ID";
              break;
            case 7:
              errorName = "INVALID_AD_SIZE";
              break;
            case 8:
              errorName = "MEDIATION_SHOW_ERROR";
              break;
            case 9:
              errorName = "NOT_READY";
              break;
            case 10:
              errorName = "AD_REUSED";
              break;
            case 11:
              errorName = "APP_NOT_FOREGROUND";
              break;
            case 12:
              errorName = "INTERNAL_SHOW_ERROR";
              break;
            case 13:
              errorName = "MEDIATION_NO_FILL";
              break;
            case 14:
              errorName = "REQUEST_ID_MISMATCH";
              break;
            case 15:
              errorName = "INVALID_AD_STRING";
              break;
            case 16:
              errorName = "AD_INSPECTOR_INTERNAL_ERROR";
              break;
            case 17:
              errorName = "AD_INSPECTOR_FAILED_TO_LOAD";
              break;
            case 18:
              errorName = "AD_INSPECTOR_NOT_IN_TEST_MODE";
              break;
            default:
              errorName = "AD_INSPECTOR_ALREADY_OPEN";
              break;
          }
          throw new AssertionError("Unknown SdkError: ".concat(errorName));
        }
    }
    // Pairs the public code and chosen message with the fixed domain string and the caller's
    // nested error.
    return new ResponseInfoParcel(code, message, "com.google.android.gms.ads", responseInfoParcel, null);
  }
}
