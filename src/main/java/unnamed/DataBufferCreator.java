/*
 * Parcelable creator that rebuilds a DataBuffer from a Parcel and allocates DataBuffer arrays. It
 * implements the raw Creator type, so both methods return Object types.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.asus.push.DataBuffer;

public final class DataBufferCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new DataBuffer(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataBuffer[size];
    }
}
