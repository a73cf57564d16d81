/*
 * Answer-button handler where index 1 is right: it shows the "Right! Well done" dialog, replaces
 * the image, blanks the question text and puts four player names on the buttons, each now bound to
 * an ErrorToastListener with its button's index. Indexes 0, 2 and 3 call QuizActivity.showRetry,
 * and an index outside 0 to 3 throws NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melledor.stakeio.QuizActivity;
import com.melledor.stakeio.R;

import java.util.Objects;

public final class ForwardQuestionListener implements View.OnClickListener {
    // index of the answer button this listener is attached to
    public final int choice;
    public final Object target;

    public ForwardQuestionListener(int choice, Object target) {
        this.choice = choice;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (choice != 0) {
            if (choice == 1) {
                QuizActivity quizActivity = (QuizActivity) this.target;
                // Checked before the dialog is built, so a null target fails here rather than
                // inside AlertDialog.Builder.
                Objects.requireNonNull(quizActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(quizActivity);
                builder.setTitle("Right! Well done");
                builder.setPositiveButton("Next", null);
                builder.setCancelable(true);
                quizActivity.setFinishOnTouchOutside(false);
                Dialog dialog = builder.create();
                dialog.show();
                ((ImageView) quizActivity.findViewById(R.id.Nbnygudwf)).setImageResource(R.drawable.bsulxgih11);
                TextView textView = (TextView) quizActivity.findViewById(R.id.Anmgozx);
                // Padding and text are both reset, so the 36-pixel padding that other question
                // listeners set does not stay around an empty label.
                textView.setPadding(0, 0, 0, 0);
                textView.setText("");
                Button button = (Button) quizActivity.findViewById(R.id.Mluzpon1);
                button.setText("Messi");
                // Index 0 goes to the "Messi" button; ErrorToastListener shows its toast only for
                // index 3, so the indexes must follow button order.
                button.setOnClickListener(new ErrorToastListener(0, quizActivity));
                Button button2 = (Button) quizActivity.findViewById(R.id.Mluzpon2);
                button2.setText("Mueller");
                button2.setOnClickListener(new ErrorToastListener(1, quizActivity));
                Button button3 = (Button) quizActivity.findViewById(R.id.Mluzpon3);
                button3.setText("Klose");
                button3.setOnClickListener(new ErrorToastListener(2, quizActivity));
                Button button4 = (Button) quizActivity.findViewById(R.id.Mluzpon4);
                button4.setText("James Rodriguez");
                button4.setOnClickListener(new ErrorToastListener(3, quizActivity));
            } else if (choice == 2) {
                QuizActivity.showRetry((QuizActivity) this.target);
            } else if (choice == 3) {
                QuizActivity.showRetry((QuizActivity) this.target);
            } else {
                throw null;
            }
        } else {
            QuizActivity.showRetry((QuizActivity) this.target);
        }
    }
}
