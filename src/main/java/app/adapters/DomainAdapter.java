/*
 * Shows page domains in a RecyclerView, one row per host, sorted by host name. updateItems
 * replaces the whole list and rebuilds checkedHosts from each item's checked flag.
 * onCreateViewHolder inflates a row and binds its checkbox, title and subtitle, and
 * onBindViewHolder fills them, highlighting the first ad-rule match in the host. Row clicks go to
 * MultiClickListener kind 0, which toggles the host in checkedHosts and calls checkListener. Long
 * clicks go to LongClickHandler kind 0, which calls itemListener. checkedHosts is the state shared
 * between binding and those listeners.
 */
package app.adapters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.model.PageDomainItem;
import com.sylevio.ufo_browser.model.PageHost;

import checks.Guards;



import functional.invoke.BinaryFunction;


import databinding.ItemDomainBinding;



import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.MatchResult;
import kotlin.text.Regex;


import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

public final class DomainAdapter extends RecyclerView.Adapter {
    /**
     * Assigned from outside and may stay null, in which case long clicks on rows do nothing but
     * are still consumed.
     */
    public BinaryFunction itemListener;
    public final Context context;
    public final boolean showCheckboxes;
    public final BinaryFunction checkListener;
    /**
     * Rules are tried in list order and only the first one that matches a host is highlighted.
     */
    public final List adRules;
    /**
     * Holds host strings, not items, so the checked state survives rebinding; only updateItems
     * rebuilds it.
     */
    public final List checkedHosts;
    /**
     * Kept sorted by host, so a position passed to the listeners indexes this sorted order.
     */
    public final List items;

    public DomainAdapter(Context context, boolean showCheckboxes, BinaryFunction checkListener) {
        super();
        Guards.checkParameter(context, "context");
        this.context = context;
        this.showCheckboxes = showCheckboxes;
        this.checkListener = checkListener;
        // Host patterns of ad servers; the part they match is shown in red
        adRules = kotlin.collections.CollectionsKt.listOf(new Regex[]{new Regex("(ads?.?)\\."), new Regex("(adex?.?)\\."),
                new Regex("(adService.?)\\."), new Regex("(advertising.?)\\."), new Regex("(ad\\d+)"),
                new Regex("\\.(ad).+?\\."), new Regex("(adsvr.?)\\.")});
        checkedHosts = new ArrayList<>();
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        PageViewHolder holder = (PageViewHolder) itemHolder;
        Guards.checkParameter(holder, "holder");
        PageDomainItem item = (PageDomainItem) items.get(position);
        Guards.checkParameter(item, "item");
        SpannableStringBuilder builder = new SpannableStringBuilder(item.getHost());
        // Scans the rules until one finds a match anywhere in the host; if none does, `rule` ends
        // as null and nothing is highlighted.
        Iterator iterator = holder.adapter.adRules.iterator();
        MatchResult match;
        Object rule;
        do {
            boolean hasNext = iterator.hasNext();
            match = null;
            if (!hasNext) {
                rule = null;
                break;
            }
            rule = iterator.next();
        } while (((Regex) rule).find(item.getHost(), 0) == null);
        Regex regex = (Regex) rule;
        if (regex != null) {
            String host = item.getHost();
            Regex.Companion companion = Regex.Companion;
            // The winning rule is run again to obtain its match. For "ads.example.com", the first
            // rule matches "ads." at range 0..3.
            match = regex.find(host, 0);
        }
        if (match != null) {
            kotlin.ranges.IntRange range = match.getRange();
            // The range end is inclusive, so adding 1 gives the span's exclusive end: range 0..3
            // colours characters 0 to 3.
            builder.setSpan(new ForegroundColorSpan(-65536), range.getFirst(), range.getLast() + 1, 33);
        }
        ((TextView) holder.binding.title).setText(builder);
        TextView subtitle = (TextView) holder.binding.subtitle;
        PageHost host = (PageHost) kotlin.collections.CollectionsKt.firstOrNull(item.getPageHosts());
        String printTime;
        // Uses the first PageHost's print time, falling back to "00:00" when the item has no hosts
        // or that time is null.
        if (host == null || (printTime = host.getPrintTime()) == null) {
            printTime = "00:00";
        }
        subtitle.setText(printTime);
        ((CheckBox) holder.binding.checkBox).setChecked(holder.adapter.checkedHosts.contains(item.getHost()));
        ViewGroup root = holder.binding.getRoot();
        DomainAdapter adapter = holder.adapter;
        // The position is captured at bind time and passed on to itemListener.
        root.setOnLongClickListener(new LongClickHandler(adapter, position, item, 0));
        ViewGroup clickRoot = holder.binding.getRoot();
        DomainAdapter clickAdapter = holder.adapter;
        clickRoot.setOnClickListener(new MultiClickListener(holder, clickAdapter, item, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Guards.checkParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(2131493004, parent, false);
        // `id` tracks which child is being looked up, so the exception below names the first
        // missing view.
        int id = 2131296442;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131296442);
        if (checkBox != null) {
            id = 2131296899;
            TextView title = (TextView) ViewBindings.findChildViewById(view, 2131296899);
            if (title != null) {
                id = 2131297207;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, 2131297207);
                if (subtitle != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    ItemDomainBinding binding = new ItemDomainBinding(layout, checkBox, title, subtitle, 1);
                    return new PageViewHolder(this, binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final void updateItems(List items) {
        Guards.checkParameter(items, "items");
        this.items.clear();
        this.checkedHosts.clear();
        // Sorts with String.compareTo, which is case-sensitive, so uppercase hosts sort before
        // lowercase ones.
        this.items.addAll(kotlin.collections.CollectionsKt.sortedWith(items, (a, b) -> ((PageDomainItem) a).getHost().compareTo(((PageDomainItem) b).getHost())));
        List checkedHosts = this.checkedHosts;
        ArrayList checked = new ArrayList<>();
        // Reads the checked flags from the incoming list; the order does not matter because only
        // the hosts are collected.
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((PageDomainItem) next).getChecked()) {
                checked.add(next);
            }
        }
        Collection hosts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(checked, 10));
        Iterator checkedIterator = checked.iterator();
        while (checkedIterator.hasNext()) {
            hosts.add(((PageDomainItem) checkedIterator.next()).getHost());
        }
        checkedHosts.addAll(hosts);
        // Redraws every row, since both the items and their checked states may have changed.
        notifyDataSetChanged();
    }
}
