/*
 * Rebuilds selector records from a Parcel: createFromParcel branches on kind, and the
 * PageSelectorAllInfo branch calls readDepthInfo once per element, so nested depth records are
 * read with the same field layout as standalone ones. newArray makes arrays of the type that
 * matches the same kind.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sylevio.ufo_browser.model.AttributeInfo;
import com.sylevio.ufo_browser.model.PageSelectorAllInfo;
import com.sylevio.ufo_browser.model.SelectorDepthInfo;

import java.util.ArrayList;

/**
 * The app's Parcelable creators merged into one class; kind picks the type. Kind 16 reads a
 * PageSelectorAllInfo and kind 18 a SelectorDepthInfo, each in its writeToParcel order.
 */
public final class AnalyticsHolder implements Parcelable.Creator<Object> {
    public final int kind;

    public AnalyticsHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 16: {
                int size = in.readInt();
                int count = in.readInt();
                // The count read just before sizes the list and bounds the loop; a count of 0
                // gives an empty list and reads nothing further.
                ArrayList<SelectorDepthInfo> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    list.add(readDepthInfo(in));
                }
                return new PageSelectorAllInfo(size, list);
            }
            // Every kind other than 16, not only 18, reads one SelectorDepthInfo.
            default:
                return readDepthInfo(in);
        }
    }

    private static SelectorDepthInfo readDepthInfo(Parcel in) {
        String selector = in.readString();
        int depth = in.readInt();
        String tag = in.readString();
        String id = in.readString();
        ArrayList<String> classes = new ArrayList<>();
        in.readStringList(classes);
        // This stays null unless the flag is 1, so a missing list differs from an empty one: flag
        // 1 with count 0 gives an empty list.
        ArrayList<AttributeInfo> attributes = null;
        // 1 marks a present attribute list, followed by its count and entries.
        if (in.readInt() == 1) {
            int count = in.readInt();
            attributes = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                attributes.add(new AttributeInfo(in));
            }
        }
        return new SelectorDepthInfo(selector, depth, tag, id, classes, attributes);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 16:
                return new PageSelectorAllInfo[size];
            default:
                return new SelectorDepthInfo[size];
        }
    }
}
