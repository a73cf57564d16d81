package app.ui

import android.widget.Button
import com.melledor.stakeio.ProfileActivity

/** The name field's watcher: the same rule as ButtonEnabler. */
class PasswordFieldWatcher(activity: ProfileActivity, button: Button) : ButtonEnabler(activity, button)
