/*
 * Names the bottom sheet states, including a value for no sheet.
 */
package actions;

public enum BottomSheetType {
    BOTTOM_SHEET_NONE,
    BOTTOM_SHEET_EXT,
    BOTTOM_SHEET_PAGE_LIST,
    BOTTOM_SHEET_OPEN_LINK,
    BOTTOM_SHEET_HISTORY
}
