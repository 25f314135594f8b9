/*
 * Shows a list of files as image thumbnails in a RecyclerView and marks the rows whose position is
 * in selectedPositions. onCreateViewHolder inflates a row and checks that both of its image views
 * exist. onBindViewHolder loads the file through the Coil image loader and sets click and
 * long-click listeners that carry the row's position and file. setSelectionMode switches the mode,
 * empties the selection and rebinds every row, so no selection survives a mode change.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.TheApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.sylevio.ufo_browser.databinding.ItemFileBinding;
import app.ui.helpers.BrowserUtilsKt;
import androidx.recyclerview.widget.RecyclerView;

public final class FileAdapter extends RecyclerView.Adapter {
    public final List files;
    public FileCallback clickListener;
    public FileCallback longClickListener;
    /**
     * Holds boxed Integer adapter positions, not File objects, so onBindViewHolder tests
     * membership with Integer.valueOf(position).
     */
    public List selectedPositions;
    public boolean selectionMode;

    public FileAdapter(Context context, List<File> files) {
        this.files = files;
        this.selectedPositions = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        BrowserUtilsKt.requireParameterNotNull(imageHolder, "holder");
        File file = (File) this.files.get(position);
        BrowserUtilsKt.requireParameterNotNull(file, "item");
        ImageView imageView = (ImageView) imageHolder.binding.selected;
        BrowserUtilsKt.requireNotNullExpression(imageView, "binding.selected");
        // 0 is View.VISIBLE and 8 is View.GONE, so the check mark takes up space only for selected
        // positions.
        imageView.setVisibility(imageHolder.owner.selectedPositions.contains(Integer.valueOf(position)) ? 0 : 8);
        ImageView imageView2 = (ImageView) imageHolder.binding.image;
        BrowserUtilsKt.requireNotNullExpression(imageView2, "binding.image");
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView2.getContext());
        Context context = imageView2.getContext();
        BrowserUtilsKt.requireNotNullExpression(context, "context");
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context);
        requestBuilder.data(file);
        requestBuilder.target(imageView2);
        coil.request.ImageRequest request = requestBuilder.build();
        // enqueue loads in the background, so the thumbnail can appear after this method has
        // returned.
        imageLoader.enqueue(request);
        ViewGroup viewGroupM = imageHolder.binding.getRoot();
        // Each bind creates new listeners that capture the current position and file, so a
        // recycled holder never keeps an earlier row's values. HistoryAdapter uses the same
        // ItemClickListener class but passes 1 where this code passes 2.
        viewGroupM.setOnClickListener(new ItemClickListener(imageHolder.owner, position, file, 2));
        ViewGroup viewGroupM2 = imageHolder.binding.getRoot();
        viewGroupM2.setOnLongClickListener(new LongClickHandler(imageHolder.owner, position, file, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrowserUtilsKt.requireParameterNotNull(parent, "parent");
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        // i tracks the id being checked, so the exception names the first missing child. For
        // example, if image is found but selected is not, the message names R.id.selected.
        int i = R.id.image;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.image);
        if (imageView != null) {
            i = R.id.selected;
            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.selected);
            if (imageView2 != null) {
                return new ImageHolder(this, new ItemFileBinding((ConstraintLayout) viewInflate, imageView, imageView2, 13));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    public final void setSelectionMode(boolean enabled) {
        this.selectionMode = enabled;
        this.selectedPositions.clear();
        // Rebinding every row is needed because clearing the list alone would leave old check
        // marks on screen.
        notifyDataSetChanged();
    }
}
