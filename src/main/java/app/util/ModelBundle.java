/*
 * Parcelable container for a model: a header record, label and description strings, and arrays of
 * features, label maps, tags and options, all written as one framed block.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import app.marshal.ParcelWriter;
import app.parcel.BaseParcelable;

public final class ModelBundle extends BaseParcelable {

	public static final Parcelable.Creator<ModelBundle> CREATOR = new ParcelCreator(15);
	public TextRecordParcelable header;
	public String label;
	public String description;
	public IntStringParcelable[] features;
	public ModelLabel[] labelMaps;
	public String[] tags;
	public ModelOption[] options;

	public ModelBundle(TextRecordParcelable header, String label, String description, IntStringParcelable[] features, ModelLabel[] labelMaps, String[] tags, ModelOption[] options) {
		this.header = header;
		this.label = label;
		this.description = description;
		this.features = features;
		this.labelMaps = labelMaps;
		this.tags = tags;
		this.options = options;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// The value returned by beginHeader must reach finishHeader after every field has been
		// written. Fields go out with ids 2 to 8 in declaration order, and each typed array passes
		// the caller's flags on to its elements.
		int N = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeParcelable(out, 2, this.header, flags, false);
		ParcelWriter.writeString(out, 3, this.label, false);
		ParcelWriter.writeString(out, 4, this.description, false);
		ParcelWriter.writeTypedArray(out, 5, this.features, flags, false);
		ParcelWriter.writeTypedArray(out, 6, this.labelMaps, flags, false);
		ParcelWriter.writeStringArray(out, 7, this.tags, false);
		ParcelWriter.writeTypedArray(out, 8, this.options, flags, false);
		ParcelWriter.finishHeader(out, N);
	}
}
