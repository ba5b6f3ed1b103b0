// Stand-in for the ASUS push SDK (cn.asus.push, not served by Maven Central): the parcelled data that the
// SDK's creator unnamed.DataBufferCreator reads back; the project uses nothing else of that SDK.
package cn.asus.push;

import android.os.Parcel;

public class DataBuffer {
    public DataBuffer(Parcel source) {
    }
}
