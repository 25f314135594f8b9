package app.browser.actions;

import android.webkit.WebView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.download.FileDownloadWorker;

import app.observers.WorkInfoObserver;
import j2.g0_2;
import app.db.open.k_2;
import app.dispatch.d6_2;

public final class ResolveDownloadJob extends xe.f_2 implements cf.c_2 {
    public final MainActivity activity;
    public final String mimeType;
    public final df.q_2 flagRef;
    public final df.u_2 fileNameRef;
    public final String inputUrl;
    public final String userAgent;

    @Override
    public final Object f(Object obj) {
        d6_2.q(obj);
        String url = null;
        WebView webView = activity.webView;
        if (webView != null) {
            url = webView.getUrl();
        }

        MainActivity mainActivity = activity;
        DownloadArgsBuilder inputDataFactory = new DownloadArgsBuilder(this.inputUrl, url, userAgent, fileNameRef, flagRef, mimeType);

        g0_2 request = FileDownloadWorker.Companion.enqueue(mainActivity, inputDataFactory);

        df.s_2 intRef = new df.s_2();
        intRef.e0 = -1;

        final df.u_2 objectRef = new df.u_2();
        objectRef.e0 = "";

        k_2 workManager = k_2.i(activity);

        // Follow the download's work state
        workManager.d(request.a).f(activity, new WorkInfoObserver(objectRef, intRef, workManager, 14));

        return re.l_2.a;
    }

    @Override
    public Object I(Object scope, Object continuation) {
        return ((ResolveDownloadJob) a((rh.w_2) scope, (ve.d_2) continuation)).f(re.l_2.a);
    }

    public ResolveDownloadJob(MainActivity activity, String inputUrl, String userAgent, df.u_2 fileNameRef, df.q_2 flagRef, String mimeType, ve.d_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.inputUrl = inputUrl;
        this.userAgent = userAgent;
        this.fileNameRef = fileNameRef;
        this.flagRef = flagRef;
        this.mimeType = mimeType;
    }

    @Override
    public final ve.d_2 a(Object scope, ve.d_2 completion) {
        return new ResolveDownloadJob(this.activity, this.inputUrl, this.userAgent, this.fileNameRef, this.flagRef, this.mimeType, completion);
    }
}
