/*
 * Checks StringHelper's small helpers against concrete values. Robolectric supplies the
 * application context that appendViewState needs for a real RecyclerView.
 */
package app.util

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import v.e.a.d.g.f.l0

@RunWith(RobolectricTestRunner::class)
class StringHelperTest {

    @Test
    fun getListItemChecksTheListSizeFirst() {
        val list = listOf("a", "b", "c")
        // The second argument is the expected list size. With 3 matching the list, index 1 gives
        // "b", and an expected size of 2 fails before the index is used, with GET_LIST_ITEM in the
        // message.
        assertEquals("b", StringHelper.getListItem(l0.GET_LIST_ITEM, 3, list, 1))
        val error = assertThrows(IllegalArgumentException::class.java) {
            StringHelper.getListItem(l0.GET_LIST_ITEM, 2, list, 0)
        }
        assertTrue(error.message!!.contains("GET_LIST_ITEM"))
        // With the size matching, index 3 is past the end and raises IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException::class.java) { StringHelper.getListItem(l0.GET_LIST_ITEM, 3, list, 3) }
    }

    @Test
    fun helpersGiveWhatTheirCommentsSay() {
        assertEquals(18f, StringHelper.scaleAndOffset(5f, 1f, 2f, 10f), 0f)
        // "abc" gives 3 + 2 = 5, while null gives 6, so null is counted as four characters, the
        // length of the text "null".
        assertEquals(6, StringHelper.lengthWithOffset(null, 2))
        assertEquals(5, StringHelper.lengthWithOffset("abc", 2))
        assertEquals("id7", StringHelper.concatInt("id", 7))
        val builder = StringBuilder("x")
        // appendTwo both returns the text and extends the same builder, which appendAll then
        // extends from "xab".
        assertEquals("xab", StringHelper.appendTwo(builder, "a", "b"))
        StringHelper.appendAll(builder, "-", 'A', "!")
        assertEquals("xab-A!", builder.toString())
    }

    @Test
    fun appendViewStateDescribesTheRecyclerView() {
        val view = RecyclerView(RuntimeEnvironment.getApplication())
        // The output is the prefix, a space and the view's own toString, followed by its adapter,
        // layout and context; a fresh RecyclerView has neither adapter nor layout.
        val text = StringHelper.appendViewState(view, StringBuilder(">"))
        assertTrue(text, text.startsWith("> androidx.recyclerview.widget.RecyclerView{"))
        assertTrue(text, text.endsWith(", adapter:null, layout:null, context:" + view.context))
    }
}
