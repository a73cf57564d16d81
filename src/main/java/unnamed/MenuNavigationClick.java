/*
 * Routes a menu click from QuizActivity by index: 0 opens ProfileActivity, 1 opens HomeActivity,
 * and 2 calls finishAffinity. finishAffinity finishes this activity and the activities below it in
 * the task that share its affinity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.melledor.stakeio.QuizActivity;
import com.melledor.stakeio.HomeActivity;
import com.melledor.stakeio.ProfileActivity;

public final class MenuNavigationClick implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int intValue = this.index;
        if (intValue == 0) {
            ((QuizActivity) this.target).startActivity(new Intent((QuizActivity) this.target, ProfileActivity.class));
        } else if (intValue == 1) {
            ((QuizActivity) this.target).startActivity(new Intent((QuizActivity) this.target, HomeActivity.class));
        } else if (intValue != 2) {
            // Any other index throws NullPointerException; the cast to QuizActivity happens only
            // at click time.
            throw null;
        } else {
            ((QuizActivity) this.target).finishAffinity();
        }
    }

    public MenuNavigationClick(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
