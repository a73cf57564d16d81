/*
 * Handles SectionActivity's navigation buttons by index: 0 starts ProfileActivity, 1 starts
 * HomeActivity, and 2 calls finishAffinity on the section screen. Indexes outside 0 to 2 throw
 * NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.melledor.stakeio.HomeActivity;
import com.melledor.stakeio.ProfileActivity;
import com.melledor.stakeio.SectionActivity;

public final class SectionNavListener implements View.OnClickListener {
    // index of the navigation button this listener is attached to
    public final int choice;
    /**
     * Cast to SectionActivity on every click and used both as the Intent's context and as the
     * caller of startActivity.
     */
    public final Object target;

    public SectionNavListener(int choice, Object target) {
        this.choice = choice;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (choice != 0) {
            if (choice == 1) {
                ((SectionActivity) this.target).startActivity(new Intent((SectionActivity) this.target, HomeActivity.class));
            } else if (choice == 2) {
                ((SectionActivity) this.target).finishAffinity();
            } else {
                throw null;
            }
        } else {
            ((SectionActivity) this.target).startActivity(new Intent((SectionActivity) this.target, ProfileActivity.class));
        }
    }
}
