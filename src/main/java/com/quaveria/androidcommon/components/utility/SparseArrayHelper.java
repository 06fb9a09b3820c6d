/*
 * Writes sparse arrays to a Parcel as a size header followed by key and value pairs, and reads
 * them back in the same order. A size of -1 marks a null array, so null survives the round trip
 * apart from an empty array, which writes 0 and reads back as an empty array. Each read method
 * must be paired with the writer for the same array type, at the same position in the parcel.
 */
package com.quaveria.androidcommon.components.utility;

import android.os.Parcel;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SparseArrayHelper {

    private SparseArrayHelper() {}

    public static <T> void writeToParcel(@Nullable SparseArray<T> array, @NonNull Parcel parcel) {
        if (array == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(array.size());
            for (int i = 0; i < array.size(); ++i) {
                parcel.writeInt(array.keyAt(i));
                // writeValue records the value's type, so readValue can rebuild it when given a
                // class loader that can load that class.
                parcel.writeValue(array.valueAt(i));
            }
        }
    }

    public static void writeToParcel(@Nullable SparseIntArray array, @NonNull Parcel parcel) {
        if (array == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(array.size());
            for (int i = 0; i < array.size(); ++i) {
                parcel.writeInt(array.keyAt(i));
                // Values are written as plain ints, without the type information written for
                // object values.
                parcel.writeInt(array.valueAt(i));
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T> SparseArray<T> readSparseArrayFromParcel(@NonNull Parcel parcel, ClassLoader classLoader) {
        int size = parcel.readInt();
        if (size == -1) {
            return null;
        }

        // The size only sets the starting capacity. A repeated key would overwrite an earlier
        // entry, leaving fewer entries than the header says.
        SparseArray<T> array = new SparseArray<>(size);
        for (int i = 0; i < size; i++) {
            // The cast is unchecked, so a value of another type only fails when the caller uses it
            // as T.
            array.put(parcel.readInt(), (T) parcel.readValue(classLoader));
        }
        return array;
    }

    /**
     * defaultVal is returned only for the -1 null marker. An empty array is returned as it is.
     */
    public static <T> SparseArray<T> readSparseArrayFromParcel(@NonNull Parcel parcel, ClassLoader classLoader, @Nullable SparseArray<T> defaultVal) {
        SparseArray<T> sparseArray = readSparseArrayFromParcel(parcel, classLoader);
        return (sparseArray != null) ? sparseArray : defaultVal;
    }

    @Nullable
    public static SparseIntArray readSparseIntArrayFromParcel(@NonNull Parcel parcel) {
        int size = parcel.readInt();
        if (size == -1) {
            return null;
        }

        SparseIntArray array = new SparseIntArray(size);
        for (int i = 0; i < size; i++) {
            array.put(parcel.readInt(), parcel.readInt());
        }
        return array;
    }

    public static SparseIntArray readSparseIntArrayFromParcel(@NonNull Parcel parcel, @Nullable SparseIntArray defaultVal) {
        SparseIntArray array = readSparseIntArrayFromParcel(parcel);
        return array != null ? array : defaultVal;
    }
}
