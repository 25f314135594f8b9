/*
 * Parcelable holder for fourteen descriptive strings about a model, from title through notes,
 * written to a parcel in one fixed order.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import app.marshal.ParcelWriter;
import app.parcel.BaseParcelable;

public final class ModelMetadata extends BaseParcelable {

	public static final Parcelable.Creator<ModelMetadata> CREATOR = new ParcelCreator(16);

	public String title;
	public String author;
	public String description;
	public String license;
	public String homepage;
	public String category;
	public String keywords;
	public String icon;
	public String screenshot;
	public String url;
	public String contact;
	public String language;
	public String region;
	public String notes;

	/**
	 * All fourteen parameters are Strings, so two arguments passed in the wrong order still
	 * compile and land in the wrong fields. The parameter order matches the field declarations and
	 * the parcel ids.
	 */
	public ModelMetadata(String title, String author, String description, String license, String homepage, String category, String keywords, String icon, String screenshot, String url, String contact, String language, String region, String notes) {
		this.title = title;
		this.author = author;
		this.description = description;
		this.license = license;
		this.homepage = homepage;
		this.category = category;
		this.keywords = keywords;
		this.icon = icon;
		this.screenshot = screenshot;
		this.url = url;
		this.contact = contact;
		this.language = language;
		this.region = region;
		this.notes = notes;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Ids run from 2 for title to 15 for notes, one per field in declaration order; id 1 is
		// not written. The value from beginHeader is handed to finishHeader, so every write must
		// stay between those two calls.
		int N = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeString(out, 2, this.title, false);
		ParcelWriter.writeString(out, 3, this.author, false);
		ParcelWriter.writeString(out, 4, this.description, false);
		ParcelWriter.writeString(out, 5, this.license, false);
		ParcelWriter.writeString(out, 6, this.homepage, false);
		ParcelWriter.writeString(out, 7, this.category, false);
		ParcelWriter.writeString(out, 8, this.keywords, false);
		ParcelWriter.writeString(out, 9, this.icon, false);
		ParcelWriter.writeString(out, 10, this.screenshot, false);
		ParcelWriter.writeString(out, 11, this.url, false);
		ParcelWriter.writeString(out, 12, this.contact, false);
		ParcelWriter.writeString(out, 13, this.language, false);
		ParcelWriter.writeString(out, 14, this.region, false);
		ParcelWriter.writeString(out, 15, this.notes, false);
		ParcelWriter.finishHeader(out, N);
	}
}
