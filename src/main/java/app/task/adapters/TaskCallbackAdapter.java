/*
 * One class serves as many small callbacks. Each shared constant fixes an integer kind when it is
 * built, and every interface method switches on that kind to choose what it does. b_3 maps an
 * input value, g turns a finished task into its result or a thrown exception, j reports a failure,
 * and v returns an already completed task. A kind that a method does not list falls to that
 * method's default branch, so one instance can act quite differently under each interface.
 */
package app.task.adapters;

import android.database.Cursor;

import c9.v1_2;

import com.sylevio.ufo_browser.ui.QrScannerActivity;
import com.sylevio.ufo_browser.ui.setting.LanguageActivity;
import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;

import app.browser.ui.UrlUtils;

import app.util.e9_2;

import ge.g_2;
import ge.w1_2;
import ge.x1_2;

import h4.d_2;

import java.io.File;
import java.nio.charset.Charset;

import app.backup.UrlHelper;

import p9.n_2;

import app.adapters.r_2;

import q6.e_2;
import q6.f_2;
import q6.h_2;
import q6.i_2;

import r9.l_2;

import sa.x_2;

import t9.l0;

import y9.o_2;
import y9.p_2;
import y9.t_2;

import z9.SystemBarsController;

/**
 * Shared callback implementation; {@code kind} selects what each callback does.
 */
public final class TaskCallbackAdapter implements b_2, d_2, q6.a_2, o_2, p_2, f_2, h_2, e_2, r_2 {
    /**
     * The numbers passed here are the switch keys. Kinds 13 to 16 have branches in b_3 but no
     * shared constant, so using them takes a new instance from the public constructor.
     */
    public static final TaskCallbackAdapter RESULT_MAPPER = new TaskCallbackAdapter(0);
    public static final TaskCallbackAdapter UNWRAP_RESULT = new TaskCallbackAdapter(1);
    public static final TaskCallbackAdapter FAILURE_HANDLER = new TaskCallbackAdapter(2);
    public static final TaskCallbackAdapter DISPOSER = new TaskCallbackAdapter(3);
    public static final TaskCallbackAdapter CONSUMER = new TaskCallbackAdapter(4);
    public static final TaskCallbackAdapter TASK_BUILDER = new TaskCallbackAdapter(5);
    public static final TaskCallbackAdapter FILE_CALLBACK = new TaskCallbackAdapter(6);
    public static final TaskCallbackAdapter ORDER_HANDLER = new TaskCallbackAdapter(7);
    public static final TaskCallbackAdapter UTF8_BYTES = new TaskCallbackAdapter(8);
    public static final TaskCallbackAdapter CURSOR_ID = new TaskCallbackAdapter(9);
    public static final TaskCallbackAdapter FAILURE_CONTINUATION = new TaskCallbackAdapter(10);
    public static final TaskCallbackAdapter ROW_ID = new TaskCallbackAdapter(11);
    public static final TaskCallbackAdapter ROW_COUNT = new TaskCallbackAdapter(12);
    public static final TaskCallbackAdapter ERROR_TOAST = new TaskCallbackAdapter(17);
    public static final TaskCallbackAdapter ACTIVITY_HANDLER = new TaskCallbackAdapter(18);
    public static final TaskCallbackAdapter SCAN_HANDLER = new TaskCallbackAdapter(19);
    public static final TaskCallbackAdapter CLIENT_TASK = new TaskCallbackAdapter(20);
    public static final TaskCallbackAdapter SERVER_TASK = new TaskCallbackAdapter(21);
    public static final TaskCallbackAdapter QR_SCAN_FAILURE_HANDLER = new TaskCallbackAdapter(22);
    public static final TaskCallbackAdapter THUMBSTICK_HANDLER = new TaskCallbackAdapter(23);
    public static final TaskCallbackAdapter EXCEPTION_UNWRAPPER = new TaskCallbackAdapter(24);

    /**
     * This is the only state and it never changes, so one constant can serve any number of callers
     * with the same behavior.
     */
    public final int kind;

    public TaskCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b_3(Object input) {
        switch (kind) {
            case 8:
                v1_2 value = (v1_2) input;
                // The value goes through f9.a_2.b.h, and the string that comes back is encoded as
                // UTF-8 bytes.
                return f9.a_2.b.h(value).getBytes(Charset.forName("UTF-8"));
            case 11:
                return ((l_2) input).g();
            // Cases 13 to 16 all read column 0 of the cursor's current row as a boxed long, so the
            // caller must have moved the cursor onto a row first.
            case 13:
                return Long.valueOf(((Cursor) input).getLong(0));
            case 14:
                Cursor cursor = (Cursor) input;
                int limit = l0.k;
                return Long.valueOf(cursor.getLong(0));
            case 15:
                Cursor cursor2 = (Cursor) input;
                int limit2 = l0.k;
                return Long.valueOf(cursor2.getLong(0));
            case 16:
                return Long.valueOf(((Cursor) input).getLong(0));
            default:
                return ((x_2) input).k();
        }
    }

    @Override
    public Object g(i_2 task) {
        try {
            switch (kind) {
                case 10:
                    if (task.l()) {
                        a4.r_2.y(task.j());
                        throw null;
                    }
                    // When task.l() is false, the task's exception goes to e9_2.l, and its return
                    // value becomes the result.
                    return e9_2.l(task.i());
                default:
                    q6.a_2 callback = t_2.a;
                    if (task.l()) {
                        return (Void) task.j();
                    }
                    Exception exception = task.i();
                    if (exception instanceof w1_2) {
                        exception = t_2.f(((w1_2) exception).e0);
                    } else if (exception instanceof x1_2) {
                        exception = t_2.f(((x1_2) exception).e0);
                    }
                    if (exception instanceof p9.o_2) {
                        throw exception;
                    }
                    throw new p9.o_2(exception.getMessage(), n_2.UNKNOWN, exception);
            }
        } catch (Throwable thrown) {
            // Every throwable from either branch passes through rethrow, so checked exceptions
            // leave g without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void j(Exception exception) {
        switch (kind) {
            case 22:
                SystemBarsController systemBarsController = QrScannerActivity.Companion;
                return;
            default:
                LanguageActivity.Companion languageActivity = LanguageActivity.Companion;
                UrlUtils.showMessage("Error adding document : " + exception.getLocalizedMessage(), 0, 0, false, 7);
                return;
        }
    }

    @Override
    public i_2 v(Object item) {
        switch (kind) {
            case 20:
                va.c_2 clientItem = (va.c_2) item;
                return e9_2.m(null);
            default:
                va.d_2 queueItem = (va.d_2) item;
                return e9_2.m(null);
        }
    }

    @Override
    public void a(Object token) {
        ((g_2) token).b();
    }

    @Override
    public void c(Object value) {
        String name = (String) value;
    }

    @Override
    public void e(int id, File file) {
        app.companions.ThumbstickDisplaySettingActivityCompanion thumbstickDisplaySettingActivity = ThumbstickDisplaySettingActivity.Companion;
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
