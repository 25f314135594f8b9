/*
 * Rebuilds parcelled objects: kind, fixed at construction, picks the branch in createFromParcel
 * and the element type in newArray, and any kind other than 16, 17 or 18 takes the Hidden branch.
 * Kinds 16 and 18 share readSelectorDepthInfo, so a PageSelectorAllInfo's entries are read exactly
 * like a lone SelectorDepthInfo. Each read consumes the parcel in sequence, so one field read out
 * of order shifts every later value.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sylevio.ufo_browser.db.entity.Hidden;
import com.sylevio.ufo_browser.model.AttributeInfo;
import com.sylevio.ufo_browser.model.PageSelectorAllInfo;
import com.sylevio.ufo_browser.model.SelectElement;
import com.sylevio.ufo_browser.model.SelectorDepthInfo;

import java.util.ArrayList;
import java.util.Date;

/**
 * The app's Parcelable creators in one class, chosen by kind; each kind reads back in the order
 * the class's writeToParcel wrote it: 12 Hidden, 16 PageSelectorAllInfo, 17 SelectElement,
 * 18 SelectorDepthInfo.
 */
public final class HiddenCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public HiddenCreator(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T createFromParcel(Parcel in) {
        switch (kind) {
            case 16: {
                // size, list length, then each entry
                int size = in.readInt();
                // count sizes both the list and the loop; with count 2, two SelectorDepthInfo
                // entries are read back to back, each consuming its own fields and attribute
                // block.
                int count = in.readInt();
                ArrayList<SelectorDepthInfo> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    list.add(readSelectorDepthInfo(in));
                }
                return (T) new PageSelectorAllInfo(size, list);
            }
            case 17: {
                String cssSelector = in.readString();
                int applyDepth = in.readInt();
                // The flag is stored as an int: 0 reads as false and any other value as true.
                boolean maxDepth = in.readInt() != 0;
                return (T) new SelectElement(cssSelector, applyDepth, maxDepth);
            }
            case 18:
                return (T) readSelectorDepthInfo(in);
            default: {
                // pk, host, path, selector, then created as a Serializable
                String pk = in.readString();
                String host = in.readString();
                String path = in.readString();
                String selector = in.readString();
                // A Date written as null reads back as null, and any other serialized type fails
                // the cast.
                Date created = (Date) in.readSerializable();
                return (T) new Hidden(pk, host, path, selector, created);
            }
        }
    }

    /** selector, depth, tag, id, classes, then a 0/1 flag and, for 1, the attribute count and entries. */
    private static SelectorDepthInfo readSelectorDepthInfo(Parcel in) {
        String selector = in.readString();
        int depth = in.readInt();
        String tag = in.readString();
        String id = in.readString();
        ArrayList<String> classes = in.createStringArrayList();
        ArrayList<AttributeInfo> attributes = null;
        // A 0 flag leaves attributes null, so an absent list stays distinct from an empty one,
        // which reads as flag 1 followed by count 0.
        if (in.readInt() != 0) {
            int count = in.readInt();
            attributes = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                attributes.add(AttributeInfo.CREATOR.createFromParcel(in));
            }
        }
        return new SelectorDepthInfo(selector, depth, tag, id, classes, attributes);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        // The array's runtime type follows the same kind as createFromParcel, so each creator's
        // arrays match the objects it builds.
        switch (kind) {
            case 16:
                return (T[]) new PageSelectorAllInfo[size];
            case 17:
                return (T[]) new SelectElement[size];
            case 18:
                return (T[]) new SelectorDepthInfo[size];
            default:
                return (T[]) new Hidden[size];
        }
    }
}
