/*
 * Answer-button handler for QuizActivity: indexes 0, 1 and 2 call QuizActivity.showRetry, and
 * index 3 shows a short toast with fixed error text. No index advances the quiz or rebinds the
 * buttons, and an index outside 0 to 3 throws NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.melledor.stakeio.QuizActivity;

public final class ErrorToastListener implements View.OnClickListener {
    // index of the answer button this listener is attached to
    public final int choice;
    /**
     * Cast to QuizActivity on each click, so a target of another type fails only then.
     */
    public final Object target;

    public ErrorToastListener(int choice, Object target) {
        this.choice = choice;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (choice != 0) {
            if (choice == 1) {
                QuizActivity.showRetry((QuizActivity) this.target);
            } else if (choice == 2) {
                QuizActivity.showRetry((QuizActivity) this.target);
            } else if (choice == 3) {
                Toast.makeText(((QuizActivity) this.target).getApplicationContext(), "errorType: GraphMethodException", Toast.LENGTH_SHORT).show();
            } else {
                throw null;
            }
        } else {
            QuizActivity.showRetry((QuizActivity) this.target);
        }
    }
}
