/*
 * Parcelable record for one label: an int index plus label, display name and description strings.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import app.marshal.ParcelWriter;
import app.parcel.BaseParcelable;

public final class ModelLabel extends BaseParcelable {

	public static final Parcelable.Creator<ModelLabel> CREATOR = new ParcelCreator(17);

	public int index;
	public String label;
	public String displayName;
	public String description;

	public ModelLabel(int index, String label, String displayName, String description) {
		this.index = index;
		this.label = label;
		this.displayName = displayName;
		this.description = description;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int N = ParcelWriter.beginHeader(out, 20293);
		// The index is written directly as a header int followed by its value, with no
		// ParcelWriter helper. The three strings then use ids 3 to 5, all inside the span opened
		// by beginHeader and closed by finishHeader.
		int index = this.index;
		// Header for field 2 with a 4-byte payload.
		out.writeInt(262146);
		out.writeInt(index);
		ParcelWriter.writeString(out, 3, this.label, false);
		ParcelWriter.writeString(out, 4, this.displayName, false);
		ParcelWriter.writeString(out, 5, this.description, false);
		ParcelWriter.finishHeader(out, N);
	}
}
