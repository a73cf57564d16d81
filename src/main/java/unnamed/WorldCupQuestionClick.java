/*
 * Handles the answer buttons of a quiz step in QuizActivity. The index is the button position, 0
 * to 3; only position 0 is treated as right, and positions 1 to 3 call QuizActivity.showRetry. A
 * right answer shows a confirmation dialog, then rewrites the shared widgets in place with a text
 * question about the first World Cup host, 36 pixels of padding and four country labels. Each
 * button gets an AutoGoalQuestionClick with its own position, and that class treats position 2 as
 * right.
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

public final class WorldCupQuestionClick implements View.OnClickListener {
    public final int index;
    /**
     * Kept as Object; every branch casts it to QuizActivity, so a wrong type fails only when
     * clicked.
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
                QuizActivity.showRetry((QuizActivity) this.target);
            } else {
                // Any index outside 0 to 3 throws NullPointerException.
                throw null;
            }
        } else {
            // Right answer: confirm it and show the next question
            QuizActivity quizActivity = (QuizActivity) this.target;
            Objects.requireNonNull(quizActivity);
            AlertDialog.Builder builder = new AlertDialog.Builder(quizActivity);
            builder.setTitle("Right! Well done");
            // Next has no listener, so it only dismisses the dialog; the next question is filled
            // in right after show.
            builder.setPositiveButton("Next", null);
            builder.setCancelable(true);
            quizActivity.setFinishOnTouchOutside(false);
            Dialog dialog = builder.create();
            dialog.show();
            ((ImageView) quizActivity.findViewById(R.id.Nbnygudwf)).setImageResource(R.drawable.pgihtnud);
            TextView textView = (TextView) quizActivity.findViewById(R.id.Anmgozx);
            textView.setPadding(36, 36, 36, 36);
            textView.setText("The country that hosted the first World Cup?");
            Button button = (Button) quizActivity.findViewById(R.id.Mluzpon1);
            button.setText("USSR");
            button.setOnClickListener(new AutoGoalQuestionClick(0, quizActivity));
            Button button2 = (Button) quizActivity.findViewById(R.id.Mluzpon2);
            button2.setText("Brazil");
            button2.setOnClickListener(new AutoGoalQuestionClick(1, quizActivity));
            Button button3 = (Button) quizActivity.findViewById(R.id.Mluzpon3);
            button3.setText("Uruguay");
            button3.setOnClickListener(new AutoGoalQuestionClick(2, quizActivity));
            Button button4 = (Button) quizActivity.findViewById(R.id.Mluzpon4);
            button4.setText("Italy");
            button4.setOnClickListener(new AutoGoalQuestionClick(3, quizActivity));
        }
    }

    public WorldCupQuestionClick(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
