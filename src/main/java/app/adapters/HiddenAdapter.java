/*
 * Lists hidden-element rules in a RecyclerView, one row per Hidden item, each shown as a
 * SettingItem2LineMore whose title is the selector and whose description combines host, age and
 * labels. setItems replaces the backing list and triggers a full rebind. onCreateViewHolder
 * inflates the row and wraps it in a HiddenViewHolder, and onBindViewHolder reads the highlight
 * color and context back through that holder's adapter field.
 */
package app.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.sylevio.ufo_browser.db.entity.Hidden;
import com.sylevio.ufo_browser.view.layout.SettingItem2LineMore;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.CommonUtils;
import app.coroutines2.SwitchLambda;
import app.filechooser.AppClient;
import databinding.ItemHiddenBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class HiddenAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by getItemCount and onBindViewHolder; within this class only setItems
     * changes it, and it notifies right after.
     */
    public final List items;
    /**
     * Resolved once in the constructor from a color resource, then used to tint the "closest"
     * label in every row.
     */
    public final int highlightColor;
    public final Context context;
    public kotlin.jvm.functions.Function2 clickListener;
    public kotlin.jvm.functions.Function2 actionListener;

    public HiddenAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.highlightColor = context.getColor(2131100267);
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HiddenViewHolder hiddenHolder = (HiddenViewHolder) holder;
        Intrinsics.checkNotNullParameter(hiddenHolder, "holder");
        Hidden item = (Hidden) items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        // A selector starting with "$$" picks the first of the two state strings below, any other
        // the second.
        boolean isCss = kotlin.text.StringsKt.startsWith(item.getSelector(), "$$", false);

        String string = item.getSelector();
        kotlin.text.Regex delimiters = new kotlin.text.Regex("##");
        Intrinsics.checkNotNullParameter(string, "input");
        CharSequence inputSequence = string;
        // Any "##" anywhere in the selector adds the "closest" label.
        boolean hasClosest = delimiters.containsMatchIn(inputSequence);

        // Worked example: "$$div##span" loses its "$$" prefix and splits on "##" into ["div",
        // "span"], so the title is "span"; "a.b" has no "##" and stays ["a.b"]. Split always
        // yields at least one part, so last() has an element.
        List parts = kotlin.text.StringsKt.split(kotlin.text.StringsKt.removePrefix(item.getSelector(), "$$"), new String[]{"##"}, false, 0);
        String selector = (String) kotlin.collections.CollectionsKt.last(parts);

        AppClient client = AppClient.INSTANCE;
        String state = client.getText(isCss ? 2131820691 : 2131820692, false);
        String description = "";

        SpannableString spannable_state = new SpannableString(state);
        if (hasClosest)
            description = "closest";
        // Without "##" the label is empty and the span covers zero characters, so the row ends in
        // the two separating spaces only.
        SpannableString closest = new SpannableString(description);
        closest.setSpan(new ForegroundColorSpan(hiddenHolder.adapter.highlightColor), 0, closest.length(), 33);
        ((SettingItem2LineMore) hiddenHolder.binding.view).setTitle(selector);

        // Description is host, a newline, the relative age of created, then the state and closest
        // labels, each preceded by two spaces.
        CharSequence concatenated = TextUtils.concat(item.getHost(), "\n", CommonUtils.timeAgo(item.getCreated(), hiddenHolder.adapter.context), "  ", spannable_state, "  ", closest);
        Intrinsics.checkNotNullExpressionValue(concatenated, "concat(item.host, \"\\n\", \u2026 \", state, \"  \", closest)");
        ((SettingItem2LineMore) hiddenHolder.binding.view).setDescription(concatenated);
        ((SettingItem2LineMore) hiddenHolder.binding.view).setOnActionListener((kotlin.jvm.functions.Function1) new SwitchLambda(hiddenHolder.adapter, item, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context ctx = parent.getContext();
        View view = LayoutInflater.from(ctx).inflate(2131493008, parent, false);
        int id = 2131296738;
        // The layout must contain this child; if not, the exception names the missing resource.
        SettingItem2LineMore textView = (SettingItem2LineMore) ViewBindings.findChildViewById(view, 2131296738);
        if (textView != null) {
            LinearLayout root = (LinearLayout) view;
            ItemHiddenBinding binding = new ItemHiddenBinding(root, textView, 16);
            return new HiddenViewHolder(this, binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void setItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Copies rather than keeps the caller's list; passing this adapter's own items list would
        // leave it empty, since clear runs before addAll.
        this.items.clear();
        this.items.addAll(items);
        // No diffing: every visible row rebinds.
        notifyDataSetChanged();
    }
}
