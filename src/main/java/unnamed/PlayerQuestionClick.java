/*
 * Handles the answer buttons of a quiz question. The index is the button position, 0 to 3; only
 * position 1 is treated as right, and 0, 2 and 3 call QuizActivity.showRetry. On a right answer it
 * shows a confirmation dialog and swaps in the next question: a new image in Nbnygudwf, empty
 * question text, and the labels Goalkeeper, Midfielder, Forward and Defender. Each button gets a
 * PositionQuestionClick with its own position, and that handler leads on to ShoesQuestionClick, so
 * these classes form a chain with one right answer per step.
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

public final class PlayerQuestionClick implements View.OnClickListener {
    /**
     * Cast to QuizActivity only when clicked, so a target of another type fails there with
     * ClassCastException.
     */
    public final int index;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int intValue = this.index;
        if (intValue != 0) {
            if (intValue == 1) {
                // Right answer: confirm it and show the next question
                QuizActivity quizActivity = (QuizActivity) this.target;
                Objects.requireNonNull(quizActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(quizActivity);
                builder.setTitle("Right! Well done");
                builder.setPositiveButton("Next", null);
                builder.setCancelable(true);
                quizActivity.setFinishOnTouchOutside(false);
                Dialog dialog = builder.create();
                dialog.show();
                ((ImageView) quizActivity.findViewById(R.id.Nbnygudwf)).setImageResource(R.drawable.bsulxgih3);
                TextView textView = (TextView) quizActivity.findViewById(R.id.Anmgozx);
                // Image-only questions clear the text and its padding; text questions set the
                // padding to 36.
                textView.setPadding(0, 0, 0, 0);
                textView.setText("");
                Button button = (Button) quizActivity.findViewById(R.id.Mluzpon1);
                button.setText("Goalkeeper");
                button.setOnClickListener(new PositionQuestionClick(0, quizActivity));
                Button button2 = (Button) quizActivity.findViewById(R.id.Mluzpon2);
                button2.setText("Midfielder");
                button2.setOnClickListener(new PositionQuestionClick(1, quizActivity));
                Button button3 = (Button) quizActivity.findViewById(R.id.Mluzpon3);
                button3.setText("Forward");
                button3.setOnClickListener(new PositionQuestionClick(2, quizActivity));
                Button button4 = (Button) quizActivity.findViewById(R.id.Mluzpon4);
                button4.setText("Defender");
                button4.setOnClickListener(new PositionQuestionClick(3, quizActivity));
            } else if (intValue == 2) {
                QuizActivity.showRetry((QuizActivity) this.target);
            } else if (intValue == 3) {
                QuizActivity.showRetry((QuizActivity) this.target);
            } else {
                // Indices outside 0 to 3 throw NullPointerException.
                throw null;
            }
        } else {
            QuizActivity.showRetry((QuizActivity) this.target);
        }
    }

    public PlayerQuestionClick(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
