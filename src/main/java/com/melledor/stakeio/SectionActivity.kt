/*
 * Section intro screen between Home and the quiz: it wires the shared three-button menu and a
 * button that starts the quiz.
 */
package com.melledor.stakeio

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity

import unnamed.SectionNavListener

class SectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_section)

        // Menu: 0 Profile, 1 Home, 2 Exit.
        findViewById<ImageButton>(R.id.Zgtiygc).setOnClickListener(SectionNavListener(0, this))
        findViewById<ImageButton>(R.id.Wokpxemhw).setOnClickListener(SectionNavListener(1, this))
        findViewById<ImageButton>(R.id.Ccudnyfry).setOnClickListener(SectionNavListener(2, this))

        // Only QuizActivity is started and finish is never called, so this screen stays on the
        // back stack and back returns here.
        findViewById<Button>(R.id.startQuiz).setOnClickListener {
            startActivity(Intent(this, QuizActivity::class.java))
        }
    }

}
