/*
 * Binds one Shortcut into an ItemShortcutBinding row, setting its highlight, icon, labels,
 * add/remove mark, click handlers and dimming. bindShortcut chooses the look from whether the URL
 * matches searchItem, whether the holder's inSelectionMode field is on, and whether the shortcut
 * has an id. The selectionMode argument drives only the animation and the long-press check, while
 * the inSelectionMode field picks between the mark branches and decides whether long press is
 * wired. selectedItems comes from the caller and is only read here.
 */
package app.browser.page;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevio.ufo_browser.db.entity.Shortcut;

import com.sylevio.ufo_browser.databinding.ItemShortcutBinding;

import app.adapters.ItemClickListener;
import app.browser.ui.ImageViewLoader;
import app.ui.helpers.BrowserUtilsKt;
import app.util.AppUtilsKt;

import functional.invoke.BinaryFunction;
import functional.invoke.TernaryFunction;

import text.StringUtils;

import theme.ViewThemer;

import java.util.List;

public final class ShortcutViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ItemShortcutBinding binding;
    /**
     * Supplied by the caller and shared with it. contains() uses Shortcut equality to decide
     * whether a row is marked as picked in selection mode.
     */
    public final List selectedItems;
    /**
     * Distinct from bindShortcut's selectionMode argument. This field decides between the "+" and
     * "－" mark branches and whether the row gets a long-press listener.
     */
    public boolean inSelectionMode;

    public static final int DEFAULT_TYPE = 0;

    public ShortcutViewHolder(Context context, ItemShortcutBinding binding, List selectedItemList) {
        super(binding.getRoot());
        BrowserUtilsKt.requireParameterNotNull(context, "context");
        BrowserUtilsKt.requireParameterNotNull(binding, "binding");
        BrowserUtilsKt.requireParameterNotNull(selectedItemList, "selectedItemList");
        this.context = context;
        this.binding = binding;
        this.selectedItems = selectedItemList;
    }

    /**
     * RecyclerView reuses holders, so most visual properties are set in both arms of each branch.
     * A property left unset would keep its value from the shortcut previously bound to this row.
     */
    public final void bindShortcut(int position, Shortcut shortcut, BinaryFunction clickListener, kotlin.jvm.functions.Function3 longClickListener, ColorFilter colorFilter, boolean isDarkTheme, int textColor, int textSecondaryColor, int def, boolean selectionMode, Animation animation, boolean isHome, String filterString, Shortcut searchItem, Long selectedId) {
        boolean inSelection;
        BrowserUtilsKt.requireParameterNotNull(shortcut, "item");
        BrowserUtilsKt.requireParameterNotNull(filterString, "latestFilter");
        // Starting or clearing the animation on every bind keeps a recycled row from carrying an
        // animation into normal mode.
        if (selectionMode) {
            this.binding.getRoot().startAnimation(animation);
        } else {
            this.binding.getRoot().clearAnimation();
        }
        // On the home screen with a blank filter, a URL match with searchItem always counts as
        // inSelection. In the other branch it counts only when searchItem has an id.
        if (isHome && StringUtils.isBlank(filterString)) {
            if (!this.inSelectionMode && BrowserUtilsKt.areEqual(shortcut.getUrl(), searchItem != null ? searchItem.getUrl() : null)) {
                // The contrast color is white (-1) when textColor's luminance is below 0.5 and
                // black otherwise. For example, a pure black textColor has luminance 0 and yields
                // white.
                this.binding.name.setTextColor(AppUtilsKt.luminance(textColor) < 0.5d ? -1 : -16777216);
                this.binding.getRoot().setBackgroundResource(isDarkTheme ? 2131231084 : 2131231085);
                this.binding.name.setSelected(true);
                inSelection = true;
            } else {
                inSelection = false;
                this.binding.name.setTextColor(textColor);
                this.binding.getRoot().setBackgroundColor(textSecondaryColor);
                this.binding.name.setSelected(false);
            }
        } else {
            Long id = null;
            if (!this.inSelectionMode && BrowserUtilsKt.areEqual(shortcut.getUrl(), searchItem != null ? searchItem.getUrl() : null)) {
                if (searchItem != null) {
                    id = searchItem.getId();
                }
                // A match whose searchItem has a null id is still highlighted, but inSelection
                // stays false and the add mark takes the contrast color as well.
                inSelection = id != null;
                int secondaryColor = AppUtilsKt.luminance(textColor) < 0.5d ? -1 : -16777216;
                this.binding.name.setTextColor(secondaryColor);
                this.binding.getRoot().setBackgroundResource(isDarkTheme ? 2131231084 : 2131231085);
                if (inSelection) {
                    this.binding.name.setSelected(true);
                } else {
                    this.binding.addMark.setTextColor(secondaryColor);
                    this.binding.name.setSelected(true);
                }
            } else {
                inSelection = false;
                this.binding.name.setTextColor(textColor);
                this.binding.getRoot().setBackgroundColor(textSecondaryColor);
                this.binding.name.setSelected(false);
            }
        }
        ItemShortcutBinding binding = this.binding;
        // The tint is cleared and the default icon is set first, so a recycled row does not show
        // the previous shortcut's icon or red tint while the new icon loads.
        binding.favicon.setImageTintList(null);
        binding.favicon.setImageResource(def);
        String iconUrl = shortcut.getFavicon();
        // A blank favicon string is treated the same as having no icon.
        String icon = !StringUtils.isBlank(iconUrl) ? iconUrl : null;
        boolean iconMissing = true;
        if (icon != null) {
            ImageView imageView = this.binding.favicon;
            BrowserUtilsKt.requireNotNullExpression(imageView, "binding.favicon");
            // The loader's tint follows inSelection: textSecondaryColor for a highlighted row and
            // textColor otherwise.
            ImageViewLoader.loadImage(imageView, icon, def, shortcut.getUrl(), 0L, true, inSelection ? textSecondaryColor : textColor);
            iconMissing = false;
        } else {
            this.binding.favicon.setImageResource(def);
        }
        TextView textView = this.binding.name;
        String nickName = shortcut.getNick();
        // A blank nick falls back to the title.
        if (StringUtils.isBlank(nickName)) {
            nickName = null;
        }
        textView.setText(nickName == null ? shortcut.getTitle() : nickName);
        this.binding.url.setText(shortcut.getUrl());
        Context context = this.context;
        View[] viewArr = new View[1];
        TextView textView2 = this.binding.name;
        BrowserUtilsKt.requireNotNullExpression(textView2, "binding.name");
        viewArr[0] = textView2;
        ViewThemer.applyTheme(context, viewArr);
        if (!this.inSelectionMode) {
            // A shortcut without an id is shown faded, at alpha 128 of 255 with the color filter
            // applied, and with a visible "+" mark (visibility 0 is VISIBLE).
            if (shortcut.getId() == null) {
                this.binding.favicon.setColorFilter(colorFilter);
                this.binding.favicon.setImageAlpha(128);
                this.binding.addMark.setTextColor(this.context.getColor(2131100267));
                this.binding.addMark.setText("+");
                View view = this.binding.addMark;
                BrowserUtilsKt.requireNotNullExpression(view, "binding.addMark");
                view.setVisibility(0);
            } else {
                // A saved shortcut with no favicon gets a red tint (-65536) and half alpha. One
                // with a favicon is drawn unfiltered at full alpha 255, and its mark is hidden (8
                // is GONE).
                if (iconMissing) {
                    this.binding.favicon.setImageTintList(ColorStateList.valueOf(-65536));
                    this.binding.favicon.setColorFilter(colorFilter);
                    this.binding.favicon.setImageAlpha(128);
                } else {
                    this.binding.favicon.setColorFilter(null);
                    this.binding.favicon.setImageAlpha(255);
                }
                View view2 = this.binding.addMark;
                BrowserUtilsKt.requireNotNullExpression(view2, "binding.addMark");
                view2.setVisibility(8);
            }
            // Long press is wired only outside inSelectionMode, and the listener still checks the
            // selectionMode argument before forwarding.
            this.binding.getRoot().setOnLongClickListener(new ShortcutLongClickListener(selectionMode, longClickListener, position, shortcut));
        } else {
            // In inSelectionMode every row shows a "－" mark. Rows already in selectedItems are
            // faded further, to alpha 64, and use a different mark color.
            if (this.selectedItems.contains(shortcut)) {
                this.binding.favicon.setColorFilter(colorFilter);
                this.binding.favicon.setImageAlpha(64);
                this.binding.addMark.setText("－");
                this.binding.addMark.setTextColor(this.context.getColor(2131099718));
            } else {
                this.binding.favicon.setColorFilter(null);
                this.binding.favicon.setImageAlpha(255);
                this.binding.addMark.setText("－");
                this.binding.addMark.setTextColor(this.context.getColor(2131099717));
            }
            View view3 = this.binding.addMark;
            BrowserUtilsKt.requireNotNullExpression(view3, "binding.addMark");
            view3.setVisibility(0);
            // Clearing the long-press listener stops a recycled row from keeping the one set in
            // normal mode.
            this.binding.getRoot().setOnLongClickListener(null);
        }
        // The click listener is set after both branches, so every row gets one whatever the mode.
        this.binding.getRoot().setOnClickListener(new ItemClickListener(clickListener, position, shortcut, 8));
        // When selectedId is set, every row except the one with that id drops to half opacity. A
        // null selectedId makes all rows fully opaque, which also resets recycled rows.
        if (selectedId != null) {
            if (!BrowserUtilsKt.areEqual(shortcut.getId(), selectedId)) {
                this.binding.getRoot().setAlpha(0.5f);
            } else {
                this.binding.getRoot().setAlpha(1.0f);
            }
        } else {
            this.binding.getRoot().setAlpha(1.0f);
        }
    }
}
