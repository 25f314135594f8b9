/*
 * Extends h_2 with a single immutable flag, expanded, set at construction.
 */
package app.browser.ui;

public final class AppBarStateBehavior extends com.google.android.material.appbar.h_2
{
	public final boolean expanded;


    public AppBarStateBehavior(boolean expanded)
    {
        this.expanded = expanded;
    }

}
