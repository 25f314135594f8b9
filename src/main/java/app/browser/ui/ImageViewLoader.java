/*
 * Loads an image into an ImageView through Coil, choosing the source from the shape of the URL
 * string. Inline data: URLs are Base64-decoded on the spot: SVG goes through an SvgDecoder and
 * anything else through BitmapFactory. URLs starting with '//' or '/' are first resolved against
 * the page's origin URL. The resolved URL, or any other URL, then runs a fixed chain: knownUrls
 * check, blank check, uriCache lookup, existing disk file, and finally a network request. uriCache
 * and knownUrls are static and shared by every call, and ImageLoadAction also writes to uriCache.
 */
package app.browser.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import app.ui.helpers.BrowserUtilsKt;
import app.util.AppUtilsKt;
import app.util.SettingsUtils;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ImageViewLoader {
    /**
     * Maps a resolved image URL string to the local file URI found for it, in insertion order;
     * entries are put here and in ImageLoadAction, and a hit skips the disk lookup on later calls.
     */
    public static final Map uriCache = new LinkedHashMap();

    /**
     * loadImage shows the tinted placeholder for any non-data URL found here instead of fetching
     * it; this class only reads the list.
     */
    public static final List knownUrls = new ArrayList();

    /**
     * Requires non-null receiver, imageUrl and originUrl. originUrl is used only to resolve '/'
     * and '//' URLs. fileSize and isPreview feed AppUtilsKt.getImageFile, and isPreview also picks
     * the target size. tintColor is applied directly only when the placeholder replaces the image;
     * otherwise it goes to ImageLoadCallback.
     */
    public static final void loadImage(ImageView loadImage, String imageUrl, int placeholderRes, String originUrl, long fileSize, boolean isPreview, int tintColor) {
        BrowserUtilsKt.requireParameterNotNull(loadImage, "<this>");
        BrowserUtilsKt.requireParameterNotNull(imageUrl, "imageUrl");
        BrowserUtilsKt.requireParameterNotNull(originUrl, "originUrl");
        // Holds the URL after resolution; it starts as imageUrl and is replaced only in the '/'
        // and '//' branches.
        String inputUrl = imageUrl;
        // Set only when the on-disk copy already exists; while null, the flow goes on to the
        // network request.
        File imageFile = null;
        // Exact prefix test with ignoreCase false, so an upper-case DATA: prefix falls through to
        // the URL branches.
        if (kotlin.text.StringsKt.startsWith(imageUrl, "data:", false)) {
            UrlUtils.log(imageUrl, 0, 6, false, 5);

            try {
                // Everything after the first comma is taken as the Base64 payload, e.g.
                // 'data:image/png;base64,AAAA' gives 'AAAA'; with no comma, substringAfter returns
                // the whole string and that is decoded instead.
                byte[] bytes = kotlin.text.StringsKt.substringAfter(imageUrl, ",", imageUrl).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                BrowserUtilsKt.requireNotNullExpression(bytes, "this as java.lang.String).getBytes(charset)");
                // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which
                // the catch below turns into the placeholder.
                byte[] byteArray = Base64.decode(bytes, 0);
                BrowserUtilsKt.requireNotNullExpression(byteArray, "decode(imageUrl.substrin\u2026eArray(), Base64.DEFAULT)");

                // BitmapFactory cannot read SVG, so for this prefix the raw bytes go to Coil with
                // an SvgDecoder and no Bitmap is built.
                if (kotlin.text.StringsKt.startsWith(imageUrl, "data:image/svg", false)) {
                    Context loaderContext = loadImage.getContext();
                    BrowserUtilsKt.requireNotNullExpression(loaderContext, "fun ImageView.loadAny(\n \u2026Loader.enqueue(request)\n}");

                    ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
                    Context context = loadImage.getContext();
                    BrowserUtilsKt.requireNotNullExpression(context, "context");

                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                    builder.data(byteArray);
                    builder.target(loadImage);
                    builder.decoder(new coil.decode.SvgDecoder(context));

                    ImageRequest request = builder.build();
                    imageLoader.enqueue(request);
                } else {
                    // Decoded on the calling thread before the request is queued, so Coil receives
                    // a ready Bitmap rather than bytes.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

                    Context loaderContext = loadImage.getContext();
                    BrowserUtilsKt.requireNotNullExpression(loaderContext, "fun ImageView.load(\n    \u2026ap, imageLoader, builder)");

                    ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
                    Context context = loadImage.getContext();
                    BrowserUtilsKt.requireNotNullExpression(context, "context");

                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                    builder.data(bitmap);
                    builder.target(loadImage);

                    ImageRequest request = builder.build();
                    imageLoader.enqueue(request);
                }
            } catch (Exception e) {
                // Any failure while decoding or building the request ends here: the placeholder
                // resource is loaded through Coil and the tint is set.
                e.printStackTrace();

                Context loaderContext = loadImage.getContext();
                BrowserUtilsKt.requireNotNullExpression(loaderContext, "fun ImageView.load(\n    \u2026Id, imageLoader, builder)");
                ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
                // Boxed to an Integer so Coil takes the data as a drawable resource id.
                Integer placeholder = placeholderRes;
                Context context = loadImage.getContext();
                BrowserUtilsKt.requireNotNullExpression(context, "context");

                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.data(placeholder);
                builder.target(loadImage);

                ImageRequest request = builder.build();
                imageLoader.enqueue(request);

                // Set after enqueueing, so the tint applies to whatever drawable Coil later puts
                // in the view.
                loadImage.setImageTintList(ColorStateList.valueOf(tintColor));
            }
        } else {
            // A '//' prefix is protocol-relative (else branch at the bottom), a single '/' is a
            // path on the origin host, and anything else is used exactly as given.
            if (!kotlin.text.StringsKt.startsWith(imageUrl, "//", false)) {
                if (!kotlin.text.StringsKt.startsWith(imageUrl, "/", false)) {
                    String imageUrl2 = imageUrl;
                    // The knownUrls check runs before the blank check and the cache, so a listed
                    // URL always gets the tinted placeholder.
                    if (knownUrls.contains(imageUrl2)) {

                        Context loaderContext = loadImage.getContext();
                        BrowserUtilsKt.requireNotNullExpression(loaderContext, "fun ImageView.load(\n    \u2026Id, imageLoader, builder)");

                        ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
                        Integer placeholder = placeholderRes;
                        Context context = loadImage.getContext();
                        BrowserUtilsKt.requireNotNullExpression(context, "context");

                        ImageRequest.Builder builder = new ImageRequest.Builder(context);
                        builder.data(placeholder);
                        builder.target(loadImage);

                        ImageRequest request = builder.build();
                        imageLoader.enqueue(request);

                        loadImage.setImageTintList(ColorStateList.valueOf(tintColor));
                        return;
                    }
                    // A blank URL is shown as the placeholder at once, without Coil and without
                    // tint.
                    if (kotlin.text.StringsKt.isBlank(imageUrl2)) {
                        loadImage.setImageResource(placeholderRes);
                        return;
                    }

                    // Cache hit: the file URI found earlier is loaded directly and getImageFile is
                    // not called.
                    Uri uri = (Uri) uriCache.get(imageUrl2);
                    if (uri != null) {

                        Context loaderContext = loadImage.getContext();
                        BrowserUtilsKt.requireNotNullExpression(loaderContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");

                        ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
                        Context context = loadImage.getContext();
                        BrowserUtilsKt.requireNotNullExpression(context, "context");

                        ImageRequest.Builder builder = new ImageRequest.Builder(context);
                        builder.data(uri);
                        builder.target(loadImage);
                        builder.placeholder(placeholderRes);
                        // Coil gets no error drawable. The ImageLoadCallback tag differs by path:
                        // 3 for a uriCache hit, 2 for a disk file, 1 for a network fetch, and 0
                        // from ImageLoadAction.
                        builder.error((android.graphics.drawable.Drawable) null);
                        builder.listener(new ImageLoadCallback(imageUrl2, loadImage, placeholderRes, tintColor, 3));

                        ImageRequest request = builder.build();
                        imageLoader.enqueue(request);

                        return;
                    }

                    Context context3 = loadImage.getContext();
                    BrowserUtilsKt.requireNotNullExpression(context3, "context");
                    // Locates where this URL's image would be stored, from fileSize, the URL and
                    // isPreview; the file is used only if it already exists.
                    File file = AppUtilsKt.getImageFile(context3, fileSize, imageUrl2, isPreview);
                    if (file.exists()) {
                        imageFile = file;
                    }

                    Uri uri2 = null;
                    if (imageFile != null) {
                        uri2 = Uri.fromFile(imageFile);
                        BrowserUtilsKt.requireNotNullExpression(uri2, "fromFile(this)");
                    }

                    if (uri2 != null) {
                        // Caching the file URI sends the next call for this URL down the uriCache
                        // path above.
                        uriCache.put(imageUrl2, uri2);

                        Context loaderContext = loadImage.getContext();
                        BrowserUtilsKt.requireNotNullExpression(loaderContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");

                        ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
                        Context context = loadImage.getContext();
                        BrowserUtilsKt.requireNotNullExpression(context, "context");

                        ImageRequest.Builder builder = new ImageRequest.Builder(context);
                        builder.data(uri2);
                        builder.target(loadImage);
                        builder.placeholder(placeholderRes);
                        builder.error((android.graphics.drawable.Drawable) null);
                        builder.listener(new ImageLoadCallback(imageUrl2, loadImage, placeholderRes, tintColor, 2));

                        ImageRequest request = builder.build();
                        imageLoader.enqueue(request);
                    } else {

                        Context loaderContext = loadImage.getContext();
                        BrowserUtilsKt.requireNotNullExpression(loaderContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");

                        ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
                        Context context = loadImage.getContext();
                        BrowserUtilsKt.requireNotNullExpression(context, "context");

                        ImageRequest.Builder builder = new ImageRequest.Builder(context);
                        // No local copy: the URL string itself is the data, so Coil fetches it,
                        // with an SvgDecoder set on the request.
                        builder.data(imageUrl2);
                        builder.target(loadImage);
                        builder.placeholder(placeholderRes);
                        builder.error((android.graphics.drawable.Drawable) null);
                        builder.decoder(new coil.decode.SvgDecoder(context));
                        builder.listener(new ImageLoadCallback(imageUrl2, loadImage, placeholderRes, tintColor, 1));

                        // Previews pass mode 1 and size 64 to SettingsUtils.setTargetSize; all
                        // other loads pass mode 2 and size 720.
                        int sizeMode = 2;
                        int size = 720;
                        if (isPreview) {
                            sizeMode = 1;
                            size = 64;
                        }

                        Context context4 = loadImage.getContext();
                        BrowserUtilsKt.requireNotNullExpression(context4, "context");

                        // The same file location is computed again and passed with an
                        // ImageLoadAction, which can later load and cache that file once it
                        // exists.
                        File targetFile = AppUtilsKt.getImageFile(context4, fileSize, imageUrl2, isPreview);
                        SettingsUtils.setTargetSize(builder, sizeMode, size, targetFile, new ImageLoadAction(targetFile, imageUrl2, loadImage, placeholderRes, tintColor));
                        ImageRequest request = builder.build();
                        imageLoader.enqueue(request);
                    }
                    return;
                }
                // For a '/' path, the origin's scheme, '://', host and, only when getPort() is not
                // -1, ':' and the port are joined, then imageUrl is appended. For example, scheme
                // https, host h, port 8080 and '/a.png' give scheme, '://h:8080', then '/a.png'. A
                // null scheme or host is appended as the text null.
                Uri uri3 = Uri.parse(originUrl);
                // Builds "scheme://host[:port]" from the origin URL
                inputUrl = new StringBuilder().append(uri3.getScheme()).append("://").append(uri3.getHost())
                        .append(uri3.getPort() != -1 ? ":" + uri3.getPort() : "").toString();
                if (inputUrl == null) {
                    return;
                }
                inputUrl = inputUrl.concat(imageUrl);
            } else {
                // The scheme comes from originUrl; if parsing throws or yields no scheme, https is
                // used. For example, an http origin turns '//h/a.png' into 'http:' followed by
                // '//h/a.png'.
                String scheme;
                try {
                    scheme = Uri.parse(originUrl).getScheme();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    scheme = null;
                }
                if (scheme == null) {
                    scheme = "https";
                }
                inputUrl = scheme.concat(":").concat(imageUrl);
            }
            // From here the resolved URL runs the same chain as the plain-URL branch above:
            // knownUrls, blank, uriCache, disk file, then network.
            String imageUrl2 = inputUrl;

            if (knownUrls.contains(imageUrl2)) {

                Context loaderContext = loadImage.getContext();
                BrowserUtilsKt.requireNotNullExpression(loaderContext, "fun ImageView.load(\n    \u2026Id, imageLoader, builder)");

                ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
                Integer placeholder = placeholderRes;
                Context context = loadImage.getContext();
                BrowserUtilsKt.requireNotNullExpression(context, "context");

                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.data(placeholder);
                builder.target(loadImage);

                ImageRequest request = builder.build();
                imageLoader.enqueue(request);

                loadImage.setImageTintList(ColorStateList.valueOf(tintColor));

            } else {
                if (kotlin.text.StringsKt.isBlank(imageUrl2)) {
                    loadImage.setImageResource(placeholderRes);
                } else {
                    // Looked up under the resolved URL, so the cache key includes the scheme or
                    // host added above.
                    Uri uri4 = (Uri) uriCache.get(imageUrl2);
                    if (uri4 != null) {

                        Context loaderContext = loadImage.getContext();
                        BrowserUtilsKt.requireNotNullExpression(loaderContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");

                        ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
                        Context context = loadImage.getContext();
                        BrowserUtilsKt.requireNotNullExpression(context, "context");

                        ImageRequest.Builder builder = new ImageRequest.Builder(context);
                        builder.data(uri4);
                        builder.target(loadImage);
                        builder.placeholder(placeholderRes);
                        builder.error((android.graphics.drawable.Drawable) null);
                        builder.listener(new ImageLoadCallback(imageUrl2, loadImage, placeholderRes, tintColor, 3));

                        ImageRequest request = builder.build();
                        imageLoader.enqueue(request);
                    } else {

                        Context context5 = loadImage.getContext();
                        BrowserUtilsKt.requireNotNullExpression(context5, "context");
                        // The file location is also derived from the resolved URL, not from the
                        // original imageUrl.
                        File file2 = AppUtilsKt.getImageFile(context5, fileSize, imageUrl2, isPreview);
                        if (file2.exists()) {
                            imageFile = file2;
                        }

                        Uri uri5 = null;
                        if (imageFile != null) {
                            uri5 = Uri.fromFile(imageFile);
                            BrowserUtilsKt.requireNotNullExpression(uri5, "fromFile(this)");
                        }

                        if (uri5 != null) {
                            // Stored under the resolved URL, so a later call with the same '/' or
                            // '//' input and the same origin hits the cache.
                            uriCache.put(imageUrl2, uri5);

                            Context loaderContext = loadImage.getContext();
                            BrowserUtilsKt.requireNotNullExpression(loaderContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");

                            final ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
                            Context context = loadImage.getContext();
                            BrowserUtilsKt.requireNotNullExpression(context, "context");

                            ImageRequest.Builder builder = new ImageRequest.Builder(context);
                            builder.data(uri5);
                            builder.target(loadImage);
                            builder.placeholder(placeholderRes);
                            builder.error((android.graphics.drawable.Drawable) null);
                            builder.listener(new ImageLoadCallback(imageUrl2, loadImage, placeholderRes, tintColor, 2));

                            ImageRequest request = builder.build();
                            imageLoader.enqueue(request);
                        } else {

                            Context loaderContext = loadImage.getContext();
                            BrowserUtilsKt.requireNotNullExpression(loaderContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");

                            ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
                            Context context = loadImage.getContext();
                            BrowserUtilsKt.requireNotNullExpression(context, "context");

                            ImageRequest.Builder builder = new ImageRequest.Builder(context);
                            // Network fetch of the resolved URL, set up the same way as for plain
                            // URLs.
                            builder.data(imageUrl2);
                            builder.target(loadImage);
                            builder.placeholder(placeholderRes);
                            builder.error((android.graphics.drawable.Drawable) null);
                            builder.decoder(new coil.decode.SvgDecoder(context));
                            builder.listener(new ImageLoadCallback(imageUrl2, loadImage, placeholderRes, tintColor, 1));

                            int sizeMode = 2;
                            int size = 720;
                            if (isPreview) {
                                sizeMode = 1;
                                size = 64;
                            }

                            Context context6 = loadImage.getContext();
                            BrowserUtilsKt.requireNotNullExpression(context6, "context");

                            File targetFile = AppUtilsKt.getImageFile(context6, fileSize, imageUrl2, isPreview);
                            // ImageLoadAction is keyed by the resolved URL, so whatever it caches
                            // matches the lookups above.
                            SettingsUtils.setTargetSize(builder, sizeMode, size, targetFile, new ImageLoadAction(targetFile, imageUrl2, loadImage, placeholderRes, tintColor));
                            ImageRequest request = builder.build();
                            imageLoader.enqueue(request);
                        }
                    }
                }
            }
        }
    }

    // Applies the default values for the arguments flagged in mask.
    public static void loadImageWithDefaults(ImageView loadImage, String imageUrl, int placeholderRes, String originUrl, long fileSize, boolean isPreview, int tintColor, int mask) {
        // Bits 8, 0x10 and 0x20 replace fileSize with 0, isPreview with true and tintColor with
        // -16777216 (0xFF000000, opaque black). Other bits are ignored, so imageUrl,
        // placeholderRes and originUrl always pass through unchanged. Example: mask 0x28 gives
        // fileSize 0, the caller's isPreview and a black tint.
        loadImage(loadImage, imageUrl, placeholderRes, originUrl, (mask & 8) != 0 ? 0L : fileSize, (mask & 0x10) != 0 ? true : isPreview, (mask & 0x20) != 0 ? -16777216 : tintColor);
    }
}
