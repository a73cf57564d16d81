package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import app.util.StringHelper;

import java.lang.reflect.Method;

/**
 * Reads and writes the fields of a {@link Parcel}, each field in its own length-prefixed section.
 */
public class SectionedParcel extends BaseParcelWriter {
    public final Parcel parcel;
    public final SparseIntArray dataPositions = new SparseIntArray();
    /**
     * Absolute end position for reading, compared directly with readOffset; it is not a length.
     */
    public final int dataSize;
    public final int startOffset;
    /**
     * Key of the section still open for writing; -1 means none, so the first beginSection closes
     * nothing.
     */
    public int pendingIndex = -1;
    public int readOffset = 0;
    /**
     * As a string, -1 sorts before any non-negative key, so seekTo never stops early before the
     * first header is read.
     */
    public int currentKey = -1;
    public final String indent;

    /**
     * Create a new class for streaming var parcel contents.
     * @param p The parcel to read or write.
     */
    public SectionedParcel(Parcel p) {
        this(p, p.dataPosition(), p.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public SectionedParcel(Parcel p, int startOffset, int dataSize, String indent, ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        parcel = p;
        this.startOffset = startOffset;
        this.dataSize = dataSize;
        readOffset = startOffset;
        this.indent = indent;
    }

    @Override
    public void beginSection(int key) {
        // Close the previous section first so that its length covers only its own data.
        endSection();
        pendingIndex = key;
        dataPositions.put(key, parcel.dataPosition());
        // Placeholder for the section length, filled in by endSection()
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    @Override
    public void endSection() {
        if (pendingIndex >= 0) {
            int position = dataPositions.get(pendingIndex);
            int endPosition = parcel.dataPosition();
            parcel.setDataPosition(position);
            // The length counts from the length slot itself, header included. A section starting
            // at 100 that holds one int ends at 112 and stores 12.
            parcel.writeInt(endPosition - position);
            parcel.setDataPosition(endPosition);
        }
    }

    @Override
    public BaseParcelWriter subReader() {
        // The child starts at the current position and stops where the section found by seekTo
        // ends; before any seek it may read to the outer end. Each level adds two spaces of indent
        // and shares the method and class caches.
        return new SectionedParcel(parcel, parcel.dataPosition(), readOffset == startOffset ? dataSize : readOffset, StringHelper.appendTwo(new StringBuilder(), indent, "  "), readMethods, writeMethods, classes);
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        } else {
            byte[] bytes = new byte[size];
            parcel.readByteArray(bytes);
            return bytes;
        }
    }

    /**
     * Read a character sequence of data.
     * @return The character sequence read from the parcel.
     */
    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    /**
     * Skips section by section until the section with the given key is reached,
     * or a section whose key sorts after it as a string.
     */
    @Override
    public boolean seekTo(int key) {
        while (readOffset < dataSize) {
            if (currentKey == key) {
                return true;
            }
            // Keys compare as strings, so 10 sorts before 9. Sections must be written in that
            // order or this early stop skips keys that are present.
            if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            parcel.setDataPosition(readOffset);
            int size = parcel.readInt();
            currentKey = parcel.readInt();
            // Because the length includes the header, this lands on the next section's start. The
            // parcel itself is left just after the key, at this section's data.
            readOffset = readOffset + size;
        }
        return currentKey == key;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(SectionedParcel.class.getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeBoolean(boolean b) {
        parcel.writeInt(b ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] bytes) {
        // Parcel.writeByteArray writes its own length as well. The leading one lets the reader
        // size the buffer, and -1 marks null.
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    /**
     * Write a character sequence of data.
     * @param charSequence The character sequence data to write.
     */
    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    public void writeInt(int i) {
        parcel.writeInt(i);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(String v) {
        parcel.writeString(v);
    }
}
