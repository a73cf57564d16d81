/*
 * Recomputes the register button's enabled state from both form fields after every edit. It is
 * open so that PasswordFieldWatcher can reuse the same rule.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.melledor.stakeio.ProfileActivity
import com.melledor.stakeio.R

/** Enables the register button exactly when both the name and the surname hold non-blank text. */
open class ButtonEnabler(
    private val activity: ProfileActivity,
    private val button: Button
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Both fields are read again on each change, so one instance gives the same answer
        // whichever field it is attached to.
        val name = activity.findViewById<EditText>(R.id.Aizpkih).text
        val surname = activity.findViewById<EditText>(R.id.Csdobxkim).text
        // isNotBlank treats whitespace-only text as empty, so a surname of "  " keeps the button
        // off.
        button.isEnabled = name.isNotBlank() && surname.isNotBlank()
    }
}
