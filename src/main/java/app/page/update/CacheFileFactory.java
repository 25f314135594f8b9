/*
 * Builds a File in the activity's cache directory, named as a random name plus a dot and the given
 * extension. invoke casts its argument to String and forwards it to cacheFile. Every classId value
 * takes the same path in both switches. new File only describes a path, so nothing exists on disk
 * until a caller writes to it.
 */
package app.page.update;

import com.sylevio.ufo_browser.view.main.js.WebViewInterface;

import app.util.RandomNameKt;

import functional.invoke.UnaryFunction;

import Constants.LambdaBase;

import java.io.File;

public final class CacheFileFactory extends LambdaBase implements UnaryFunction {
    public final int classId;
    public final WebViewInterface webViewInterface;

    public CacheFileFactory(WebViewInterface webViewInterface, int i) {
        super(1);
        this.classId = i;
        this.webViewInterface = webViewInterface;
    }

    @Override // functional.invoke.UnaryFunction
    public Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return cacheFile((String) obj);
            case 1:
                return cacheFile((String) obj);
            default:
                return cacheFile((String) obj);
        }
    }

    public final File cacheFile(String extension) {
        switch (this.classId) {
            case 0:
                // Example: the extension "png" gives <cacheDir>/<random name>.png. A new random
                // name is drawn on each call.
                return new File(this.webViewInterface.getActivity().getCacheDir(), RandomNameKt.randomName() + "." + extension);
            case 1:
                return new File(this.webViewInterface.getActivity().getCacheDir(), RandomNameKt.randomName() + "." + extension);
            default:
                return new File(this.webViewInterface.getActivity().getCacheDir(), RandomNameKt.randomName() + "." + extension);
        }
    }
}
