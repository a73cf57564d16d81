/*
 * Home screen: inflates activity_home and gives the three menu buttons and the three section
 * buttons click listeners, each built from a position index and this activity.
 */
package com.melledor.stakeio

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity

import unnamed.NavigationClick
import unnamed.SectionClickListener

class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // Menu: 0 Profile, 1 Home, 2 Exit.
        findViewById<ImageButton>(R.id.Zgtiygc).setOnClickListener(NavigationClick(0, this))
        findViewById<ImageButton>(R.id.Wokpxemhw).setOnClickListener(NavigationClick(1, this))
        findViewById<ImageButton>(R.id.Ccudnyfry).setOnClickListener(NavigationClick(2, this))

        // Section 0 is the quiz; 1 and 2 are not ready yet.
        findViewById<Button>(R.id.sectionQuiz).setOnClickListener(SectionClickListener(0, this))
        // As QuizPartTest checks, index 0 opens SectionActivity, while indexes 1 and 2 only show a
        // toast and start nothing.
        findViewById<Button>(R.id.sectionTwo).setOnClickListener(SectionClickListener(1, this))
        findViewById<Button>(R.id.sectionThree).setOnClickListener(SectionClickListener(2, this))
    }

}
