package com.sylevio.ufo_browser;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as Android would, under Robolectric: the application from the manifest, then
 * the activity that the launcher intent (or, with -Durl=..., a VIEW intent) resolves to, then each
 * activity that one starts. Prints the activity that shows and writes a screenshot of it.
 *
 * mvn -q test -Dtest=Start [-Durl=https://example.org] [-Dshot=target/start.png]
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** Resolves the intent as the launcher would and runs the activities until one stays. */
    static Activity launch(String url) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = url == null || url.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) { // no activity takes the URL itself: the launcher activity gets it
            info = app.getPackageManager().resolveActivity(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        }
        intent.setClassName(app, info.activityInfo.name);
        Activity shown = null;
        for (int i = 0; intent != null && i < 10; i++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            ShadowLooper.idleMainLooper();
            if (!activity.isFinishing()) {
                shown = activity;
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        return shown;
    }

    @Test
    public void start() throws Exception {
        Activity shown = launch(System.getProperty("url"));
        System.out.println("Showing: " + (shown == null ? "nothing" : shown.getClass().getName()));
        if (shown != null) {
            View root = shown.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String path = System.getProperty("shot", "target/start.png");
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + path);
        }
    }
}
