// Stands in for an R8-merged Google Mobile Ads internal runnable (the int picks the lambda); WebViewBridge posts kind 11 with a WebView and a script. The stand-in runs nothing.
package app.ads.wiring;

public final class PostedRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public PostedRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
