/*
 * Helpers for calling a JavaScript bridge object inside a WebView and for zigzag-decoding
 * integers. invokeBridge builds a javascript: URL and loads it on the view's own thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.ads.wiring.PostedRunnable;

public abstract class WebViewBridge {
   public static final void invokeBridge(WebView view, String method, Object... args) {
      if (view != null) {
         StringBuilder builder = new StringBuilder(128);
         builder.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
         builder.append(method);
         builder.append("(");
         int count = args.length;
         if (count > 0) {
            for(int index = 0; index < count; ++index) {
               Object arg = args[index];
               // Null becomes an empty string literal, strings starting with { go in raw, other
               // strings are quoted, anything else uses toString; for example, method f with "a",
               // 3, null yields omidBridge.f("a",3,"").
               if (arg == null) {
                  builder.append("\"\"");
               } else if (arg instanceof String) {
                  String text = arg.toString();
                  if (text.startsWith("{")) {
                     builder.append(text);
                  } else {
                     builder.append('"');
                     builder.append(text);
                     builder.append('"');
                  }
               } else {
                  builder.append(arg);
               }

               builder.append(",");
            }

            // drop the trailing comma
            builder.setLength(builder.length() - 1);
         }

         builder.append(")}");
         String script = builder.toString();
         Handler handler = view.getHandler();
         // Posts the script when the view's handler runs on another looper; with no handler, or
         // when already on that thread, it loads at once.
         if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new PostedRunnable(view, script, 11));
         } else {
            view.loadUrl(script);
         }
      } else {
         String message = "The WebView is null for ".concat(method);
      }

   }

   /**
    * Zigzag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2; for example, 3 gives shifted 1 and low bit
    * 1, and -1 ^ 1 = -2.
    */
   public static int decodeZigZag(int value) {
      int shifted = value >>> 1;
      value = value & 1;
      return -value ^ shifted;
   }

   public static long decodeZigZagLong(long value) {
      long shifted = value >>> 1;
      value = value & 1L;
      return -value ^ shifted;
   }
}
