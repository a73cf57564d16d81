/*
 * Answers the question with the choices Sneakers, Boots, Shoes and Caloshes, which
 * ShoesQuestionClick sets up. The index is the button position, 0 to 3. Only position 1 is treated
 * as right, and positions 0, 2 and 3 call QuizActivity.showRetry. The right branch confirms with a
 * dialog, replaces the question text and the four button labels with the goalkeeper question, and
 * attaches a TeamQuestionClick to each button with the same position number.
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

public final class GoalkeeperQuestionClick implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The nested checks work by early return: positions 3 and 2 retry at the innermost levels,
        // position 1 falls through to the right-answer branch, and position 0 reaches the retry
        // call at the end of the method.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        // An index outside 0 to 3 throws NullPointerException.
                        throw null;
                    }
                    QuizActivity.showRetry((QuizActivity) this.target);
                    return;
                }
                QuizActivity.showRetry((QuizActivity) this.target);
                return;
            }
            // Right answer: confirm it and show the next question
            QuizActivity quizActivity = (QuizActivity) this.target;
            // The cast above lets null through, so a null target throws here, before the dialog is
            // built.
            Objects.requireNonNull(quizActivity);
            AlertDialog.Builder builder = new AlertDialog.Builder(quizActivity);
            builder.setTitle("Right! Well done");
            builder.setPositiveButton("Next", null);
            builder.setCancelable(true);
            quizActivity.setFinishOnTouchOutside(false);
            Dialog dialog = builder.create();
            dialog.show();
            ((ImageView) quizActivity.findViewById(R.id.Nbnygudwf)).setImageResource(R.drawable.pgihtnud);
            TextView textView = (TextView) quizActivity.findViewById(R.id.Anmgozx);
            // Text questions use 36 pixels of padding on every side; image-only questions reset it
            // to 0.
            textView.setPadding(36, 36, 36, 36);
            textView.setText("Which goalkeeper has scored more than 100 goals in his career?");
            Button button = (Button) quizActivity.findViewById(R.id.Mluzpon1);
            button.setText("Rene Iguita");
            button.setOnClickListener(new TeamQuestionClick(0, quizActivity));
            Button button2 = (Button) quizActivity.findViewById(R.id.Mluzpon2);
            button2.setText("Igor Akinfeev");
            button2.setOnClickListener(new TeamQuestionClick(1, quizActivity));
            Button button3 = (Button) quizActivity.findViewById(R.id.Mluzpon3);
            button3.setText("Roger Seni");
            button3.setOnClickListener(new TeamQuestionClick(2, quizActivity));
            Button button4 = (Button) quizActivity.findViewById(R.id.Mluzpon4);
            button4.setText("Jose Luis Chilavert");
            button4.setOnClickListener(new TeamQuestionClick(3, quizActivity));
            return;
        }
        QuizActivity.showRetry((QuizActivity) this.target);
    }

    public GoalkeeperQuestionClick(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
