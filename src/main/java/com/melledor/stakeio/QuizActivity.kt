/*
 * Quiz screen: the layout shows the first question, and four answer buttons each get a listener
 * carrying their position index. The menu bar uses the same three indexes as the other screens.
 * Stepping through the questions is left to the answer listeners; this class wires them and offers
 * showRetry for a wrong pick.
 */
package com.melledor.stakeio

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import unnamed.BirthplaceQuestionListener
import unnamed.MenuNavigationClick

class QuizActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout holds the first question; each right answer's listener puts up the next one.
        setContentView(R.layout.activity_quiz)

        // Menu: 0 Profile, 1 Home, 2 Exit.
        findViewById<ImageButton>(R.id.Zgtiygc).setOnClickListener(MenuNavigationClick(0, this))
        findViewById<ImageButton>(R.id.Wokpxemhw).setOnClickListener(MenuNavigationClick(1, this))
        findViewById<ImageButton>(R.id.Ccudnyfry).setOnClickListener(MenuNavigationClick(2, this))

        // The index is the button's position; BirthplaceQuestionListener takes index 2 as right.
        findViewById<Button>(R.id.Mluzpon1).setOnClickListener(BirthplaceQuestionListener(0, this))
        findViewById<Button>(R.id.Mluzpon2).setOnClickListener(BirthplaceQuestionListener(1, this))
        findViewById<Button>(R.id.Mluzpon3).setOnClickListener(BirthplaceQuestionListener(2, this))
        findViewById<Button>(R.id.Mluzpon4).setOnClickListener(BirthplaceQuestionListener(3, this))
    }

    companion object {
        /** A wrong answer: the question stays, so the user answers again. */
        @JvmStatic
        fun showRetry(activity: QuizActivity) {
            // OK has a null listener, so tapping it only dismisses the dialog. The answer buttons
            // stay wired, and QuizPartTest shows the same question then accepts the right pick.
            AlertDialog.Builder(activity)
                .setTitle("Wrong answer")
                .setMessage("Try again")
                .setPositiveButton("OK", null)
                .create()
                .show()
        }
    }

}
