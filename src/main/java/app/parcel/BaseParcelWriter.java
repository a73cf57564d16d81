/*
 * Declares a stream split into keyed sections. A writer opens a section with beginSection(key) and
 * writes fields into it, and a reader calls seekTo(key) and reads the fields back in the order
 * they were written. subReader gives a second instance whose seekTo stays inside the current
 * section, as SectionedParcelTest shows. The constructor stores the three maps as given, so
 * instances built from the same maps share one set of caches.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the sectioned parcel reader and writer: keeps the method and class caches that every
 * sub-reader shares, and declares the section and field operations.
 */
public abstract class BaseParcelWriter {
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Class> classes;

    public BaseParcelWriter(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classes = classes;
    }

    public abstract void beginSection(int key);

    public abstract void endSection();

    public abstract BaseParcelWriter subReader();

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    /**
     * Returns false when no section with that key follows, as for key 3 in SectionedParcelTest,
     * rather than throwing.
     */
    public abstract boolean seekTo(int key);

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void writeBoolean(boolean b);

    public abstract void writeByteArray(byte[] bytes);

    public abstract void writeCharSequence(CharSequence charSequence);

    public abstract void writeInt(int i);

    public abstract void writeParcelable(Parcelable parcelable);

    public abstract void writeString(String v);
}
