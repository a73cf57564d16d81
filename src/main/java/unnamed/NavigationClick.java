/*
 * Does the same menu routing as MenuNavigationClick, but for a HomeActivity target: 0 opens
 * ProfileActivity, 1 starts HomeActivity again through an explicit intent, and 2 calls
 * finishAffinity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.melledor.stakeio.HomeActivity;
import com.melledor.stakeio.ProfileActivity;

public final class NavigationClick implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int intValue = this.index;
        if (intValue == 0) {
            ((HomeActivity) this.target).startActivity(new Intent((HomeActivity) this.target, ProfileActivity.class));
        } else if (intValue == 1) {
            ((HomeActivity) this.target).startActivity(new Intent((HomeActivity) this.target, HomeActivity.class));
        } else if (intValue == 2) {
            ((HomeActivity) this.target).finishAffinity();
        } else {
            // Indices other than 0, 1 and 2 throw NullPointerException, as throw null does.
            throw null;
        }
    }

    public NavigationClick(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
