/*
 * Two-argument callback that either handles a click on a selectable shortcut or builds the view
 * holder for one, depending on the id given at construction. Id 0 handles clicks, and any other id
 * creates holders. Each created holder gets a new id-0 instance as its click listener, so clicks
 * from those items come back to onShortcutClick. Both paths share the adapter's recentShortcuts
 * list: clicks append to it, and holders receive the same list.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevio.ufo_browser.common.model.InitShortcut;

import java.util.List;

import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.databinding.HomeLayoutBinding;
import app.databinding.ShortcutItemBinding;
import Constants.LambdaBase;
import functional.invoke.BinaryFunction;
import app.shortcut.ShortcutDraggableHolder;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class ShortcutSelectionLambda extends LambdaBase implements BinaryFunction {
	public final HomeAdapter2 state;
	public final RecyclerView recyclerView;
	public final ShortcutViewHolder holder;
	/**
	 * 0 selects the click branch of invoke; every other value selects view-holder creation.
	 */
	public final int switchId;

	public ShortcutSelectionLambda(HomeAdapter2 state, RecyclerView recyclerView, ShortcutViewHolder holder, int id) {
		super(2);

		switchId = id;

		this.state = state;
		this.recyclerView = recyclerView;
		this.holder = holder;
	}



	public Unit onShortcutClick(int position, InitShortcut.Shortcut shortcut) {
		// A shortcut already in recentShortcuts is ignored, so repeated clicks never add
		// duplicates or send notifications.
		if (!state.recentShortcuts.contains(shortcut)) {
			state.recentShortcuts.add(shortcut);

			RecyclerView.Adapter adapter = recyclerView.getAdapter();

			if (adapter != null) {
				// Refreshes the clicked row in the selection list so it can redraw in its selected
				// state.
				adapter.notifyItemRangeChanged(position, 1, null);
			}

			RecyclerView.Adapter shortcutAdapter = ((HomeLayoutBinding)holder.binding).list.getAdapter();

			if (shortcutAdapter != null) {
				// The shortcut was appended before this line runs, so the new item is the last
				// one. For example, a list of 3 grows to 4, and the insert is reported at index 3.
				int newPosition = state.recentShortcuts.size() - 1;
				shortcutAdapter.notifyItemRangeInserted(newPosition, 1);
			}
		}

		return Unit.INSTANCE;
	}

	public ShortcutDraggableHolder onCreateViewHolder(Context context, ViewGroup parent) {
		List selectedShortcuts = state.recentShortcuts;
		RecyclerView targetRecycler = recyclerView;
		ShortcutViewHolder dialogHolder = holder;

		// Id 0 makes this listener route item clicks back to onShortcutClick with the same state,
		// list and holder.
		ShortcutSelectionLambda listener = new ShortcutSelectionLambda(state, targetRecycler, dialogHolder, 0);

		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shortcut_item_select, parent, false);

		// Each required child view is looked up in turn; viewId names the first one missing.
		int viewId = R.id.shortcut_title;

		TextView tvShortcutName = (TextView)ViewBindings.findChildViewById(itemView, viewId);

		if (tvShortcutName != null) {
			viewId = R.id.shortcut_icon;

			ImageView ivShortcutIcon = (ImageView)ViewBindings.findChildViewById(itemView, viewId);

			if (ivShortcutIcon != null) {
				viewId = R.id.shortcut_url;

				TextView tvShortcutDescription = (TextView)ViewBindings.findChildViewById(itemView, viewId);

				if (tvShortcutDescription != null) {
					viewId = R.id.shortcut_mark;

					ImageView ivShortcutIconShadow = (ImageView)ViewBindings.findChildViewById(itemView, viewId);

					if (ivShortcutIconShadow != null) {
						viewId = R.id.shortcut_label;

						TextView tvShortcutLabel = (TextView)ViewBindings.findChildViewById(itemView, viewId);

						if (tvShortcutLabel != null) {
							ConstraintLayout clShortcutItem = (ConstraintLayout)itemView;
							ShortcutItemBinding binding = new ShortcutItemBinding(clShortcutItem, tvShortcutName, ivShortcutIcon, tvShortcutDescription, ivShortcutIconShadow, tvShortcutLabel, 0);

							// The holder is given the same list object, so it sees any shortcuts
							// the click handler adds later.
							return new ShortcutDraggableHolder(binding, listener, selectedShortcuts);
						}
					}
				}
			}
		}

		// viewId still holds the first lookup that returned null. For example, if shortcut_icon is
		// missing, its resource name appears in the exception message.
		String missingId = itemView.getResources().getResourceName(viewId);
		String message = "Missing required view with ID: ".concat(missingId);
		throw new NullPointerException(message);
	}

	@Override
	public Object invoke(Object arg1, Object arg2) {

		switch(switchId) {
			case 0:
				// The first argument arrives boxed, so it is read through Number to get the
				// position.
				onShortcutClick(((Number) arg1).intValue(), (InitShortcut.Shortcut) arg2);
				return Unit.INSTANCE;
			default:
				return onCreateViewHolder((Context)arg1, (ViewGroup)arg2);
		}
	}
}
