/*
 * Handles three section buttons on HomeActivity by index: 0 opens SectionActivity with an explicit
 * Intent, while 1 and 2 only show the same short toast saying the section is under development.
 * Any other index throws NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melledor.stakeio.HomeActivity;
import com.melledor.stakeio.SectionActivity;

public final class SectionClickListener implements View.OnClickListener {
    // index of the section button this listener is attached to
    public final int choice;
    /**
     * Cast to HomeActivity on each click and used both as the Intent's context and for the toast's
     * application context.
     */
    public final Object target;

    public SectionClickListener(int choice, Object target) {
        this.choice = choice;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (choice != 0) {
            if (choice == 1) {
                Toast.makeText(((HomeActivity) this.target).getApplicationContext(), "The section is under development, stay tuned", Toast.LENGTH_SHORT).show();
            } else if (choice == 2) {
                Toast.makeText(((HomeActivity) this.target).getApplicationContext(), "The section is under development, stay tuned", Toast.LENGTH_SHORT).show();
            } else {
                throw null;
            }
        } else {
            ((HomeActivity) this.target).startActivity(new Intent((HomeActivity) this.target, SectionActivity.class));
        }
    }
}
