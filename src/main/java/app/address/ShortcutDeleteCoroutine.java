package app.address;

import com.sylevio.ufo_browser.db.entity.Shortcut;

import adapters.ShortcutAdapter;

/**
 * Removes one shortcut from the adapter.
 */
public final class ShortcutDeleteCoroutine extends xe.f_2 implements cf.c_2 {

    public final ShortcutAdapter adapter;

    public final Shortcut shortcut;

    public ShortcutDeleteCoroutine(ShortcutAdapter adapter, Shortcut shortcut, ve.d_2 continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.shortcut = shortcut;
    }

    @Override
    public Object I(Object obj, Object obj2) {
        // Builds a fresh instance and runs it at once, with no suspension.
        return ((ShortcutDeleteCoroutine) a((rh.w_2) obj, (ve.d_2) obj2)).f(re.l_2.a);
    }

    @Override
    public final ve.d_2 a(Object obj, ve.d_2 continuation) {
        return new ShortcutDeleteCoroutine(this.adapter, this.shortcut, continuation);
    }

    @Override
    public final Object f(Object result) {
        l6.d6_2.q(result);
        try {
            this.adapter.removeItem(this.shortcut);
        } catch (Exception e) {
            Exception e2 = e;
            e2.printStackTrace();
        }
        return re.l_2.a;
    }
}
