/*
 * Provides a default SlideDistance whose horizontal distance is the view's current translationX,
 * plus helpers used around pager indicators. ensureInstantiable rejects classes that reflection
 * could not construct. attachToPager binds a ViewPager2 to a PagerIndicator in a fixed order: it
 * checks for an adapter, registers the adapter listener, hands over the wrapped pager and then
 * refreshes.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import actions.ActionRunner;

import barcode.ShortcutState;

import functional.invoke.NullaryFunction;

import indicator.PagerIndicator;

import pager.PagerWrapper;

import androidx.recyclerview.widget.RecyclerView;

import support.ConstructorTag;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

public abstract class SlideBase implements SlideDistance {

    public SlideBase() {}

    public static void ensureInstantiable(Class cls) {

        int modifiers = cls.getModifiers();

        // Interfaces also carry the abstract modifier, so this test must come first for the
        // interface message to be used.
        if (Modifier.isInterface(modifiers)) {

            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        } else if (Modifier.isAbstract(modifiers)) {

            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }

    @Override
    public float getHorizontalDistance(ViewGroup viewGroup, View view) {
        return view.getTranslationX();
    }

    public void attachToPager(final PagerIndicator indicator, final Object pagerObj) {

        final ViewPager2 viewPager2 = (ViewPager2) pagerObj;

        RecyclerView.Adapter adapter = viewPager2.getAdapter();

        // The failure happens before anything is registered, so the indicator is left untouched
        // when no adapter is set.
        if (adapter == null) {
            throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
        }

        setAdapterListener(pagerObj, adapter, new ActionRunner(indicator, 17));

        indicator.setPager(new PagerWrapper(viewPager2));

        // Refresh runs last, once both the listener and the pager are in place.
        indicator.refresh();
    }

    public SlideBase(HorizontalSlide horizontalSlide) {}

    public SlideBase(ConstructorTag tag) {}

    public void applyTranslation(final ShortcutState shortcutState, float f, float fnow, float fprev) { throw new UnsupportedOperationException(); }

    public Object newInstance(final Class<?> pagerClass) throws IllegalAccessException, InvocationTargetException { throw new UnsupportedOperationException(); }

    public void setAdapterListener(final Object pagerObj, final Object adapterObj, final NullaryFunction functionDone) { throw new UnsupportedOperationException(); }
}
