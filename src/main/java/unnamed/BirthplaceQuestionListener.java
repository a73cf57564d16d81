/*
 * Handles a click on one of four answer buttons in QuizActivity, choosing the outcome from the
 * fixed choice index given at construction. Index 2 is the right answer: it shows a "Right! Well
 * done" dialog, then rewrites the same screen in place with the next question's image, text and
 * four answers, attaching a new PlayerQuestionClick to each button. Indexes 0, 1 and 3 call
 * QuizActivity.showRetry, and any other index throws.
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

public final class BirthplaceQuestionListener implements View.OnClickListener {
    // index of the answer button this listener is attached to
    public final int choice;
    /**
     * Held as Object and cast to QuizActivity only when a click arrives, so a target of another
     * type fails with ClassCastException at click time.
     */
    public final Object target;

    public BirthplaceQuestionListener(int choice, Object target) {
        this.choice = choice;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (choice != 0) {
            if (choice != 1) {
                if (choice == 2) {
                    QuizActivity quizActivity = (QuizActivity) this.target;
                    // Fails with NullPointerException if no activity was given, before any dialog
                    // is built.
                    Objects.requireNonNull(quizActivity);
                    AlertDialog.Builder builder = new AlertDialog.Builder(quizActivity);
                    builder.setTitle("Right! Well done");
                    // With a null listener, Next only dismisses the dialog; the question behind it
                    // is changed by the steps that follow, not by this button.
                    builder.setPositiveButton("Next", null);
                    builder.setCancelable(true);
                    quizActivity.setFinishOnTouchOutside(false);
                    Dialog dialog = builder.create();
                    dialog.show();
                    ((ImageView) quizActivity.findViewById(R.id.Nbnygudwf)).setImageResource(R.drawable.pgihtnud);
                    TextView textView = (TextView) quizActivity.findViewById(R.id.Anmgozx);
                    // Padding is set explicitly because ForwardQuestionListener sets it to 0 on
                    // the same view.
                    textView.setPadding(36, 36, 36, 36);
                    textView.setText("What country was Lionel Messi born in?");
                    Button button = (Button) quizActivity.findViewById(R.id.Mluzpon1);
                    button.setText("Spain");
                    // Indexes 0 to 3 must match button order, because PlayerQuestionClick
                    // decides from them.
                    button.setOnClickListener(new PlayerQuestionClick(0, quizActivity));
                    Button button2 = (Button) quizActivity.findViewById(R.id.Mluzpon2);
                    button2.setText("Argentina");
                    button2.setOnClickListener(new PlayerQuestionClick(1, quizActivity));
                    Button button3 = (Button) quizActivity.findViewById(R.id.Mluzpon3);
                    button3.setText("Portugal");
                    button3.setOnClickListener(new PlayerQuestionClick(2, quizActivity));
                    Button button4 = (Button) quizActivity.findViewById(R.id.Mluzpon4);
                    button4.setText("Russia");
                    button4.setOnClickListener(new PlayerQuestionClick(3, quizActivity));
                } else if (choice == 3) {
                    QuizActivity.showRetry((QuizActivity) this.target);
                } else {
                    // throw null raises NullPointerException, so a choice outside 0 to 3 fails on
                    // the first click.
                    throw null;
                }
            } else {
                QuizActivity.showRetry((QuizActivity) this.target);
            }
        } else {
            QuizActivity.showRetry((QuizActivity) this.target);
        }
    }
}
