/*
 * Reads the profile form's two fields when the register button is tapped and shows a short toast.
 */
package app.ui

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.melledor.stakeio.ProfileActivity
import com.melledor.stakeio.R

/** Answers the register button by greeting the user with the entered name and surname. */
class RegisterClickListener(private val activity: ProfileActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Trimming keeps leading and trailing spaces, as in " Ada ", out of the toast text.
        val name = activity.findViewById<EditText>(R.id.Aizpkih).text.toString().trim()
        val surname = activity.findViewById<EditText>(R.id.Csdobxkim).text.toString().trim()
        Toast.makeText(activity, "Welcome, $name $surname!", Toast.LENGTH_SHORT).show()
    }
}
