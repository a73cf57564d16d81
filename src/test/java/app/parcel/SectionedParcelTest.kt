/*
 * Round-trip tests for SectionedParcel. Values written into keyed sections of one Parcel are read
 * back by seeking to a key, and a sub-reader's search stays inside its enclosing section.
 */
package app.parcel

import android.os.Parcel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SectionedParcelTest {

    @Test
    fun keyedSectionsReadBackThroughSeekTo() {
        val parcel = Parcel.obtain()
        SectionedParcel(parcel).apply {
            beginSection(1)
            writeInt(7)
            writeString("seven")
            // Section 2 is opened with section 1 still open; the reads below rely on it starting a
            // new section, so key 2 begins at the byte array.
            beginSection(2)
            writeByteArray(byteArrayOf(1, 2, 3))
            writeInt(-4)
            endSection()
        }
        // Writing left the data position at the end, so reading must restart from 0.
        parcel.setDataPosition(0)
        val reader = SectionedParcel(parcel)
        assertTrue(reader.seekTo(2))
        assertArrayEquals(byteArrayOf(1, 2, 3), reader.readByteArray())
        assertEquals(-4, reader.readInt())

        // Key 1 lies before key 2 in the data, so it is read with a fresh reader from position 0.
        parcel.setDataPosition(0)
        val again = SectionedParcel(parcel)
        assertTrue(again.seekTo(1))
        assertEquals(7, again.readInt())
        assertEquals("seven", again.readString())
        // Nothing keyed 3 follows section 1, so seekTo answers false.
        assertFalse(again.seekTo(3))
    }

    @Test
    fun subReaderStaysInsideItsSection() {
        val parcel = Parcel.obtain()
        val writer = SectionedParcel(parcel)
        writer.beginSection(1)
        writer.subReader().apply {
            beginSection(5)
            writeInt(50)
            beginSection(6)
            writeInt(60)
            endSection()
        }
        writer.beginSection(8)
        writer.writeInt(80)
        writer.endSection()

        parcel.setDataPosition(0)
        val reader = SectionedParcel(parcel)
        assertTrue(reader.seekTo(1))
        val inner = reader.subReader()
        assertTrue(inner.seekTo(6))
        assertEquals(60, inner.readInt())
        // Key 8 begins after section 1 ends, so the sub-reader made inside section 1 can't reach
        // it, while the outer reader can.
        assertFalse(inner.seekTo(8))
        assertTrue(reader.seekTo(8))
        assertEquals(80, reader.readInt())
    }
}
