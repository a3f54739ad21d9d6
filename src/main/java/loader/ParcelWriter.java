/*
 * beginHeader and finishHeader must be called as a pair around the object's bytes: the first
 * leaves a zero in the length slot, the second fills it in.
 */
package loader;

import android.os.Parcel;

/**
 * Writes an object header: the id in the low 16 bits with 0xFFFF above them, then the length of
 * what follows.
 */
public final class ParcelWriter {

    /**
     * Returns the position after the header, which finishHeader takes.
     */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is that length slot; a header begun at 0 gives start 8, and after 12 more
        // bytes end is 20, so 12 is written at position 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
