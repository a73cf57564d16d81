/*
 * Answers the first-World-Cup-host question. Each instance is attached to one of the four answer
 * buttons, and its index is that button's position: 0 for Mluzpon1 through 3 for Mluzpon4. Only
 * position 2 counts as right, and positions 0, 1 and 3 call QuizActivity.showRetry. A right answer
 * shows a confirmation dialog. It then rewrites the shared image, question text and buttons in
 * place for the next question and attaches a ForwardQuestionListener to each button, carrying that
 * button's position.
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

public final class AutoGoalQuestionClick implements View.OnClickListener {
    public final int index;
    /**
     * Held as Object and cast to QuizActivity only on click, so a target of the wrong type fails
     * there with ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            QuizActivity.showRetry((QuizActivity) this.target);
        } else if (i == 1) {
            QuizActivity.showRetry((QuizActivity) this.target);
        } else if (i == 2) {
            // Right answer: confirm it and show the next question
            QuizActivity quizActivity = (QuizActivity) this.target;
            Objects.requireNonNull(quizActivity);
            AlertDialog.Builder builder = new AlertDialog.Builder(quizActivity);
            builder.setTitle("Right! Well done");
            // With a null listener, Next only dismisses the dialog; the new question is already
            // laid out beneath it.
            builder.setPositiveButton("Next", null);
            builder.setCancelable(true);
            quizActivity.setFinishOnTouchOutside(false);
            Dialog dialog = builder.create();
            dialog.show();
            ((ImageView) quizActivity.findViewById(R.id.Nbnygudwf)).setImageResource(R.drawable.pgihtnud);
            TextView textView = (TextView) quizActivity.findViewById(R.id.Anmgozx);
            textView.setPadding(36, 36, 36, 36);
            textView.setText("At what second was the world's fastest auto-goal scored?");
            Button button = (Button) quizActivity.findViewById(R.id.Mluzpon1);
            button.setText("20 seconds");
            // The index passed matches the button's position, so the next handler keeps the same
            // 0-to-3 scheme.
            button.setOnClickListener(new ForwardQuestionListener(0, quizActivity));
            Button button2 = (Button) quizActivity.findViewById(R.id.Mluzpon2);
            button2.setText("17 seconds");
            button2.setOnClickListener(new ForwardQuestionListener(1, quizActivity));
            Button button3 = (Button) quizActivity.findViewById(R.id.Mluzpon3);
            button3.setText("50 seconds");
            button3.setOnClickListener(new ForwardQuestionListener(2, quizActivity));
            Button button4 = (Button) quizActivity.findViewById(R.id.Mluzpon4);
            button4.setText("14 seconds");
            button4.setOnClickListener(new ForwardQuestionListener(3, quizActivity));
        } else if (i == 3) {
            QuizActivity.showRetry((QuizActivity) this.target);
        } else {
            // Any index outside 0 to 3 throws NullPointerException, as throw null does.
            throw null;
        }
    }

    public AutoGoalQuestionClick(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
