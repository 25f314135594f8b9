/*
 * Produces a value on demand through b, chosen by the instance's kind. Kinds 1, 2 and 3 read the
 * remote-config strings search_engine, home and shortcuts at call time and parse them into the
 * search engine, home and shortcut models. Every other kind returns a fresh grayscale color
 * filter. The seven shared KIND constants cover kinds 0 to 6.
 */
package app.ui.listeners;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sylevio.ufo_browser.common.model.InitHome;
import com.sylevio.ufo_browser.common.model.InitSearchEngine;
import com.sylevio.ufo_browser.common.model.InitShortcut;

import df.k_2;
import ya.o_2;

public final class SettingsLoader extends k_2 implements cf.a_2 {
    public static final SettingsLoader KIND_0 = new SettingsLoader(0);
    public static final SettingsLoader KIND_1 = new SettingsLoader(1);
    public static final SettingsLoader KIND_2 = new SettingsLoader(2);
    public static final SettingsLoader KIND_3 = new SettingsLoader(3);
    public static final SettingsLoader KIND_4 = new SettingsLoader(4);
    public static final SettingsLoader KIND_5 = new SettingsLoader(5);
    public static final SettingsLoader KIND_6 = new SettingsLoader(6);
    public final int kind;


    public SettingsLoader(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Every branch builds the same filter: saturation 0 removes all color, so drawn content
     * appears in grays. A new filter object is made on each call.
     */
    public ColorMatrixColorFilter createGrayscaleFilter() {
        switch (kind) {
            case 0:
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0.0f);
                return new ColorMatrixColorFilter(colorMatrix);
            case 4:
                ColorMatrix colorMatrix2 = new ColorMatrix();
                colorMatrix2.setSaturation(0.0f);
                return new ColorMatrixColorFilter(colorMatrix2);
            case 5:
                ColorMatrix colorMatrix3 = new ColorMatrix();
                colorMatrix3.setSaturation(0.0f);
                return new ColorMatrixColorFilter(colorMatrix3);
            default:
                ColorMatrix colorMatrix4 = new ColorMatrix();
                colorMatrix4.setSaturation(0.0f);
                return new ColorMatrixColorFilter(colorMatrix4);
        }
    }
    @Override
    public Object b() {
        switch (kind) {
            case 0:
                return createGrayscaleFilter();
            case 1:
                // The remote value is fetched from the FirebaseRemoteConfig singleton on each
                // call, so a later call can return a different model once the config changes; a
                // null parse result fails the check below.
                Object json = new o_2().b(FirebaseRemoteConfig.getInstance().getValue("search_engine").asString(), InitSearchEngine.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "Gson().fromJson(\n       \u2026                        )");
                return (InitSearchEngine) json;
            case 2:
                Object json2 = new o_2().b(FirebaseRemoteConfig.getInstance().getValue("home").asString(), InitHome.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json2, "Gson().fromJson(\n       \u2026                        )");
                return (InitHome) json2;
            case 3:
                Object json3 = new o_2().b(FirebaseRemoteConfig.getInstance().getValue("shortcuts").asString(), InitShortcut.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json3, "Gson().fromJson(\n       \u2026                        )");
                return (InitShortcut) json3;
            case 4:
                return createGrayscaleFilter();
            case 5:
                return createGrayscaleFilter();
            // Kind 6 and any unlisted kind fall back to the grayscale filter, as kinds 0, 4 and 5
            // do.
            default:
                return createGrayscaleFilter();
        }
    }
}
