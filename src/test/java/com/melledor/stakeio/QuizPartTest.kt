/*
 * Robolectric tests of the quiz path. Home opens the section screen, the section screen opens the
 * quiz, and the quiz moves on one right answer at a time. The helpers read the next started
 * activity from the shadow and the title of the latest dialog, so each click is judged by what it
 * starts or shows.
 */
package com.melledor.stakeio

import android.app.Activity
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuizPartTest {

    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /**
     * nextStartedActivity removes the intent it returns, so each call reports only what was
     * started since the previous call, or null.
     */
    private fun Activity.started(): String? = shadowOf(this).nextStartedActivity?.component?.className

    /** The menu bar of Home, Section and Quiz: 0 Profile, 1 Home, 2 exit. */
    private fun checkMenu(activity: Activity) {
        activity.findViewById<ImageButton>(R.id.Zgtiygc).performClick()
        assertEquals(ProfileActivity::class.java.name, activity.started())
        activity.findViewById<ImageButton>(R.id.Wokpxemhw).performClick()
        assertEquals(HomeActivity::class.java.name, activity.started())
        activity.findViewById<ImageButton>(R.id.Ccudnyfry).performClick()
        assertTrue(activity.isFinishing)
    }

    private fun latestDialogTitle(): String {
        // The cast fails unless the latest dialog is an AppCompat AlertDialog, the kind
        // QuizActivity.showRetry builds.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The title is read from AppCompat's alertTitle view, since Dialog offers no title getter.
        return dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
    }

    @Test
    fun homeOpensQuizSectionOnlyAndMenu() {
        val home = open(HomeActivity::class.java)
        home.findViewById<Button>(R.id.sectionQuiz).performClick()
        assertEquals(SectionActivity::class.java.name, home.started())
        for (id in listOf(R.id.sectionTwo, R.id.sectionThree)) {
            home.findViewById<Button>(id).performClick()
            // Both later sections show the same toast and, as the null check below shows, start
            // nothing.
            assertEquals("The section is under development, stay tuned", ShadowToast.getTextOfLatestToast())
            assertEquals(null, home.started())
        }
        checkMenu(home)
    }

    @Test
    fun sectionStartsQuizAndMenu() {
        val section = open(SectionActivity::class.java)
        section.findViewById<Button>(R.id.startQuiz).performClick()
        assertEquals(QuizActivity::class.java.name, section.started())
        checkMenu(section)
    }

    @Test
    fun rightAnswersRunThroughAllElevenQuestions() {
        val quiz = open(QuizActivity::class.java)
        val image = quiz.findViewById<ImageView>(R.id.Nbnygudwf)
        val question = quiz.findViewById<TextView>(R.id.Anmgozx)
        // answers[i] is the button given position index i, the same index the activity passes to
        // its listener.
        val answers = listOf(R.id.Mluzpon1, R.id.Mluzpon2, R.id.Mluzpon3, R.id.Mluzpon4).map { quiz.findViewById<Button>(it) }
        // Right answer of each question, then the picture and text of the question that follows.
        val steps = listOf(
            Triple(2, R.drawable.pgihtnud, "What country was Lionel Messi born in?"),
            Triple(1, R.drawable.bsulxgih3, ""),
            Triple(0, R.drawable.bsulxgih4, ""),
            Triple(3, R.drawable.pgihtnud, "What kind of shoes are used to play soccer?"),
            Triple(1, R.drawable.pgihtnud, "Which goalkeeper has scored more than 100 goals in his career?"),
            Triple(2, R.drawable.bsulxgih7, ""),
            Triple(3, R.drawable.pgihtnud, "The only goalkeeper to win the Golden Ball?"),
            Triple(0, R.drawable.pgihtnud, "The country that hosted the first World Cup?"),
            Triple(2, R.drawable.pgihtnud, "At what second was the world's fastest auto-goal scored?"),
            Triple(1, R.drawable.bsulxgih11, ""),
        )
        // Each step clicks the right answer, then checks the dialog title and that the picture and
        // question text show the next question.
        for ((right, picture, text) in steps) {
            answers[right].performClick()
            assertEquals("Right! Well done", latestDialogTitle())
            // createdFromResId ties the shown drawable back to its resource; steps whose question
            // text is "" change only the picture.
            assertEquals(picture, shadowOf(image.drawable).createdFromResId)
            assertEquals(text, question.text.toString())
        }
        // The last click answers the eleventh question with index 3 and is judged by the latest
        // toast text rather than by a dialog.
        answers[3].performClick()
        assertEquals("errorType: GraphMethodException", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongAnswerAsksAgainAndKeepsQuestion() {
        val quiz = open(QuizActivity::class.java)
        val question = quiz.findViewById<TextView>(R.id.Anmgozx).text.toString()
        // Index 0 is wrong for the first question, whose right answer is index 2.
        quiz.findViewById<Button>(R.id.Mluzpon1).performClick()
        assertEquals("Wrong answer", latestDialogTitle())
        assertEquals(question, quiz.findViewById<TextView>(R.id.Anmgozx).text.toString())
        // Mluzpon3 carries index 2, so the same question still accepts the right answer after the
        // retry dialog.
        quiz.findViewById<Button>(R.id.Mluzpon3).performClick()
        assertEquals("Right! Well done", latestDialogTitle())
    }

    @Test
    fun quizMenu() {
        // The quiz uses the same menu indexes as Home and Section, so the same helper checks it.
        checkMenu(open(QuizActivity::class.java))
    }
}
