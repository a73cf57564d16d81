package com.melledor.stakeio

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity

import unnamed.ProfileNavListener

import app.ui.ButtonEnabler
import app.ui.PasswordFieldWatcher
import app.ui.RegisterClickListener

class ProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pvfec_pvni)
        // Locked to portrait whatever the device rotation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val profileButton = findViewById<ImageButton>(R.id.Zgtiygc)
        val homeButton = findViewById<ImageButton>(R.id.Wokpxemhw)
        val exitButton = findViewById<ImageButton>(R.id.Ccudnyfry)

        // The index tells the shared listener type which of the three buttons was tapped.
        profileButton.setOnClickListener(ProfileNavListener(0, this))
        homeButton.setOnClickListener(ProfileNavListener(1, this))
        exitButton.setOnClickListener(ProfileNavListener(2, this))

        val name = findViewById<EditText>(R.id.Aizpkih)
        val surname = findViewById<EditText>(R.id.Csdobxkim)

        val registerButton = findViewById<Button>(R.id.Kxciqdxyt)
        // Stays disabled until one of the text watchers enables it.
        registerButton.isEnabled = false

        // The two fields use different watchers, and both can change the button's state.
        name.addTextChangedListener(PasswordFieldWatcher(this, registerButton))
        surname.addTextChangedListener(ButtonEnabler(this, registerButton))

        registerButton.setOnClickListener(RegisterClickListener(this))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // The bars are hidden again each time focus returns, for example after a dialog closes.
        if (hasFocus) hideSystemUi()

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // Any touch, including moves, hides the keyboard. The focus check is needed because the
        // window token comes from the focused view.
        if (currentFocus != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }

        // The event is still dispatched, so hiding the keyboard does not consume the touch.
        return super.dispatchTouchEvent(ev)
    }

    fun hideSystemUi() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LOW_PROFILE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

}
