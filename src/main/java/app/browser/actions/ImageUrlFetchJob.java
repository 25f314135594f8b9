package app.browser.actions;

import android.view.MotionEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.sylevio.ufo_browser.MainActivity;

import app.script.JsValueCallback;
import app.script.PageScripts;
import image.size.NetworkReachability;
import kotlin.ResultKt;

public final class ImageUrlFetchJob extends xe.f_2 implements cf.c_2 {
    public final MainActivity activity;
    public final MotionEvent event;
    public final WebView.HitTestResult result;

    @Override
    public Object I(Object scope, Object continuation) {
        ((ImageUrlFetchJob) a(scope, (kotlin.coroutines.Continuation) continuation)).f(re.l_2.a);
        return re.l_2.a;
    }

    @Override
    public final Object f(Object suspendResult) {
        // Rethrows if the incoming result holds a failure.
        ResultKt.throwOnFailure(suspendResult);
        WebView webView;
        webView = activity.currentPage;
        // With no current page there is nothing to query, so the job ends without evaluating
        // anything.
        if (webView != null) {
            
            float x;
            x = (float) this.event.getX();
            float y;
            y = (float) this.event.getY();
            
            NetworkReachability callback_handler = new NetworkReachability(this.activity, this.event, this.result, 3);
            StringBuilder string_builder = new StringBuilder("\n        ");
            // Defines cleanSelector only once per page; it rewrites ids that begin with a digit,
            // so "#1ab" becomes [id="1ab"], because such ids are not valid in a CSS # selector.
            string_builder.append("if(typeof(cleanSelector) == 'undefined'){\n    cleanSelector = function(selector){\n        (selector.match(/(#[0-9][^\\s:,]*)/g) || []).forEach(function(n){\n            selector = selector.replace(n, '[id=\"' + n.replace(\"#\", \"\") + '\"]');\n        });\n        return selector;\n    };\n}");
            string_builder.append("\n        ");
            string_builder.append(PageScripts.cssSelectorScript);
            // percent is the page width divided by the view width in pixels; with clientWidth 360
            // and a 1080 px view, percent is 1/3, so a touch at x 540 maps to xPos 180.
            string_builder.append("\n        \n        (function(){\n            var percent = document.body.clientWidth/");
            int webView_width;
            webView_width = webView.getWidth();
            
            string_builder.append(webView_width);
            
            string_builder.append("\n            var xPos = ");
            // Coordinates are cut to whole pixels before scaling.
            string_builder.append((int)x);
            
            string_builder.append("*percent\n            var yPos = ");
            string_builder.append((int)y);
            string_builder.append("*percent\n            var target = document.elementFromPoint(xPos, yPos);\n            console.log('Tag : ' + target);\n    \n            ");
            
            string_builder.append(PageScripts.imageUrlFromSelectorScript);
            // The snippet yields '' when the selector is null.
            string_builder.append("\n            var selector = cleanSelector(getCssSelector(target));\n            if(selector != null){\n                return getImageUrlFromSelector(selector)\n            }\n            return ''\n        })()\n    ");
            
            String js = string_builder.toString();
            
            // trimIndent strips the common leading indentation and the blank first and last lines
            // before evaluation.
            String js_trimmed = kotlin.text.StringsKt.trimIndent(js);
            
            String js_to_evaluate = js_trimmed;
            ValueCallback value_callback = new JsValueCallback(callback_handler, 3);
            
            webView.evaluateJavascript(js_to_evaluate, value_callback);

            return re.l_2.a;
        } else {
            return re.l_2.a;
        }
    }

    public ImageUrlFetchJob(MainActivity activity, MotionEvent event, WebView.HitTestResult result, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.event = event;
        this.result = result;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object scope, kotlin.coroutines.Continuation completion) {
        return new ImageUrlFetchJob(this.activity, this.event, this.result, completion);
    }
}
