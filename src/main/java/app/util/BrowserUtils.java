package app.util;

import android.widget.EditText;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import annotations.AnnotationDescription;

import descriptors.DeclarationContainer;

import names.PackageName;

import types.KotlinType;
import functional.invoke.UnaryFunction;

import types.TypeReference;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function0;

/**
 * Helpers that the first commit calls on BrowserUtils without holding the class: the one that the
 * kotlin-reflect copy in app/types/enhancement calls, and the browser helpers (auto-scroll, the
 * shortcut sheet, the address input's action, copyStream).
 */
public final class BrowserUtils {
    private BrowserUtils() {
    }

    /**
     * The default fully qualified name of an annotation (kotlin-reflect's AnnotationDescriptor.fqName):
     * that of the class its type is constructed from, or null. An annotation whose type cannot be
     * read throws as getType does.
     */
    public static PackageName getFunctionJvmName(AnnotationDescription annotation) {
        KotlinType type = annotation.getType();
        if (!(type instanceof TypeReference)) {
            return null;
        }
        DeclarationContainer declaration = ((TypeReference) type).getConstructor().getDeclaration();
        return declaration == null ? null : declaration.getFqNameOrNull();
    }

    /** Copies in to out (Kotlin's InputStream.copyTo with the default buffer); the count of bytes copied. */
    public static long copyStream(InputStream in, OutputStream out, int bufferSize, int mask) throws IOException {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize > 0 ? bufferSize : 8192);
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Hands the text of editText to action when its editor action (Go, Search, Enter) is sent. */
    public static void bindEditorAction(EditText editText, UnaryFunction action) {
        editText.setOnEditorActionListener((view, actionId, event) -> {
            action.invoke(view.getText().toString());
            return true;
        });
    }

    /** Starts the page's auto scroll (PageScripts.autoScrollScript) with the given interval. */
    public static void startAutoScroll(WebPage page, int interval) {
        page.evaluateJavascript(app.script.PageScripts.autoScrollScript + ";document.tmbAutoScroll(" + interval + ")", null);
    }

    public static void stopAutoScroll(WebPage page) {
        page.stopAutoScroll();
    }

    /** Pauses a running auto scroll (idle is true when none runs), then runs then. */
    public static void pauseAutoScroll(WebPage page, boolean idle, Function0 then) {
        if (!idle) {
            page.evaluateJavascript("document.tmbPauseAutoScroll && document.tmbPauseAutoScroll()", null);
        }
        then.invoke();
    }

    /** Opens the sheet of shortcuts and visited pages to open a link from (AppUtils.showAppList). */
    public static void openBottomSheetLink(MainActivity activity, boolean animate) {
        AppUtils.showAppList(activity);
    }
}
