/*
 * Callback that receives a page row's position and its PageInfo entity.
 */
package app.adapters;

import com.sylevio.ufo_browser.db.entity.PageInfo;

public interface PageClickCallback {
    void onPageClick(int i, PageInfo pageInfo);
}
