package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sylevio.ufo_browser.db.entity.Hidden;

import java.util.Date;

/**
 * Reads a Hidden back in the order Hidden.writeToParcel wrote it: pk, host, path, selector, then
 * created as a Serializable.
 */
public final class HiddenCreator implements Parcelable.Creator<Hidden> {
    public final int kind;

    public HiddenCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Hidden createFromParcel(Parcel in) {
        String pk = in.readString();
        String host = in.readString();
        String path = in.readString();
        String selector = in.readString();
        Date created = (Date) in.readSerializable();
        return new Hidden(pk, host, path, selector, created);
    }

    @Override
    public Hidden[] newArray(int size) {
        return new Hidden[size];
    }
}
