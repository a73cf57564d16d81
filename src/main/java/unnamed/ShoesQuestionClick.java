/*
 * Handles the four player-name buttons that PositionQuestionClick sets. The index is the button
 * position; only position 3 is treated as right, and 0, 1 and 2 call QuizActivity.showRetry. On
 * the right answer it confirms with a dialog and turns the layout back into a text question: the
 * image changes, the text gets 36 pixels of padding and asks about soccer shoes, and the buttons
 * get GoalkeeperQuestionClick instances for positions 0 to 3. Which position is right changes from
 * step to step and is fixed only in each class's branches.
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

public final class ShoesQuestionClick implements View.OnClickListener {
    public final int index;
    /**
     * Stored as Object and cast to QuizActivity in every branch, so the type is checked only at
     * click time.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int intValue = this.index;
        if (intValue != 0) {
            if (intValue == 1) {
                QuizActivity.showRetry((QuizActivity) this.target);
            } else if (intValue == 2) {
                QuizActivity.showRetry((QuizActivity) this.target);
            } else if (intValue == 3) {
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
                ((ImageView) quizActivity.findViewById(R.id.Nbnygudwf)).setImageResource(R.drawable.pgihtnud);
                TextView textView = (TextView) quizActivity.findViewById(R.id.Anmgozx);
                // Uses 36 pixels of padding on every side, matching the other text questions;
                // image-only questions reset it to 0.
                textView.setPadding(36, 36, 36, 36);
                textView.setText("What kind of shoes are used to play soccer?");
                Button button = (Button) quizActivity.findViewById(R.id.Mluzpon1);
                button.setText("Sneakers");
                button.setOnClickListener(new GoalkeeperQuestionClick(0, quizActivity));
                Button button2 = (Button) quizActivity.findViewById(R.id.Mluzpon2);
                button2.setText("Boots");
                button2.setOnClickListener(new GoalkeeperQuestionClick(1, quizActivity));
                Button button3 = (Button) quizActivity.findViewById(R.id.Mluzpon3);
                button3.setText("Shoes");
                button3.setOnClickListener(new GoalkeeperQuestionClick(2, quizActivity));
                Button button4 = (Button) quizActivity.findViewById(R.id.Mluzpon4);
                button4.setText("Caloshes");
                button4.setOnClickListener(new GoalkeeperQuestionClick(3, quizActivity));
            } else {
                // Indices outside 0 to 3 throw NullPointerException.
                throw null;
            }
        } else {
            QuizActivity.showRetry((QuizActivity) this.target);
        }
    }

    public ShoesQuestionClick(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
