package app.browser.actions;

import com.sylevio.ufo_browser.MainActivity;

import java.util.UUID;

import actions.FontInstallHandler;
import actions.UiCallbackLambda;
import download2.DownloadScheduler;
import app.dispatch.d6_2;

public final class ShowDownloadDialogJob extends xe.f_2 implements cf.c_2 {
    public final MainActivity activity;
    public final String fileName;
    public final UUID downloadId;

    @Override
    public Object I(Object scope, Object continuation) {
        ((ShowDownloadDialogJob) a((rh.w_2) scope, (ve.d_2) continuation)).f(re.l_2.a);
        return re.l_2.a;
    }

    @Override
    public final Object f(Object suspendResult) {
        d6_2.q(suspendResult);
        DownloadScheduler downloadScheduler = DownloadScheduler.INSTANCE;
        MainActivity mainActivity = this.activity;
        UUID downloadID = this.downloadId;
        FontInstallHandler fontInstallHandler = new FontInstallHandler(this.activity, this.fileName);
        downloadScheduler.observe(mainActivity, downloadID, UiCallbackLambda.DEFAULT, fontInstallHandler);
        return re.l_2.a;
    }

    public ShowDownloadDialogJob(MainActivity activity, UUID downloadId, String fileName, ve.d_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.downloadId = downloadId;
        this.fileName = fileName;
    }

    @Override
    public final ve.d_2 a(Object scope, ve.d_2 completion) {
        return new ShowDownloadDialogJob(this.activity, this.downloadId, this.fileName, completion);
    }
}
