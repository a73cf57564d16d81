/*
 * Handles ProfileActivity's navigation buttons by index: 0 shows a short "Your Profile" toast, 1
 * starts HomeActivity, and 2 calls finishAffinity, which finishes this activity and those below it
 * in the task that share its affinity. Other indexes throw NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melledor.stakeio.HomeActivity;
import com.melledor.stakeio.ProfileActivity;

public final class ProfileNavListener implements View.OnClickListener {
    // index of the navigation button this listener is attached to
    public final int choice;
    /**
     * Must be a ProfileActivity; it is cast on every click.
     */
    public final Object target;

    public ProfileNavListener(int choice, Object target) {
        this.choice = choice;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (choice != 0) {
            if (choice == 1) {
                ((ProfileActivity) this.target).startActivity(new Intent((ProfileActivity) this.target, HomeActivity.class));
            } else if (choice == 2) {
                ((ProfileActivity) this.target).finishAffinity();
            } else {
                throw null;
            }
        } else {
            Toast.makeText(((ProfileActivity) this.target).getApplicationContext(), "Your Profile", Toast.LENGTH_SHORT).show();
        }
    }
}
