/*
 * Three states, declared in ordinal order 0 to 2.
 */
package app.browser.ui;

public enum SheetState
{
    EXPANDED,
    COLLAPSED,
    IDLE
}
