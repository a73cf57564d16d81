/*
 * Robolectric tests of ProfileActivity's form, menu and keyboard handling. JUnit makes a new
 * instance of this class for each test method, so every test gets a freshly set-up activity and
 * edits don't carry over.
 */
package com.melledor.stakeio

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    private val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
    private val name = activity.findViewById<EditText>(R.id.Aizpkih)
    private val surname = activity.findViewById<EditText>(R.id.Csdobxkim)
    private val register = activity.findViewById<Button>(R.id.Kxciqdxyt)

    @Test
    fun registerNeedsBothNamesAndGreets() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        // The button starts disabled before anything is typed.
        assertFalse(register.isEnabled)
        name.setText("Ada")
        assertFalse(register.isEnabled)
        // A whitespace-only surname still counts as blank.
        surname.setText("  ")
        assertFalse(register.isEnabled)
        surname.setText("Lovelace")
        assertTrue(register.isEnabled)
        // Clearing one field turns the button off again, so the state follows every edit.
        name.setText("")
        assertFalse(register.isEnabled)
        name.setText("Ada")
        assertTrue(register.isEnabled)

        register.performClick()
        val greeting = ShadowToast.getTextOfLatestToast()
        // Only the presence of both names is checked, not the exact wording of the greeting.
        assertTrue(greeting, greeting.contains("Ada") && greeting.contains("Lovelace"))
    }

    @Test
    fun menuShowsProfileOpensHomeAndExits() {
        activity.findViewById<ImageButton>(R.id.Zgtiygc).performClick()
        assertEquals("Your Profile", ShadowToast.getTextOfLatestToast())
        activity.findViewById<ImageButton>(R.id.Wokpxemhw).performClick()
        // nextStartedActivity gives the intent the Home button sent.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<ImageButton>(R.id.Ccudnyfry).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun touchHidesKeyboard() {
        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Robolectric keeps the activity's current focus itself, apart from the views.
        shadowOf(activity).setCurrentFocus(name)
        keyboard.showSoftInput(name, 0)
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
        val now = SystemClock.uptimeMillis()
        // A single move event at (5, 5) is enough to hide the keyboard; no tap on another view is
        // needed.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 5f, 5f, 0))
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }
}
