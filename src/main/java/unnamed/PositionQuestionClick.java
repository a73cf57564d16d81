/*
 * Handles the four buttons of the Goalkeeper/Midfielder/Forward/Defender question that
 * PlayerQuestionClick installs. The index is the button position, and only position 0 (Goalkeeper)
 * is treated as right; positions 1 to 3 call QuizActivity.showRetry. The right branch shows a
 * confirmation dialog and puts a new image in Nbnygudwf with empty question text. It then labels
 * the buttons with four player names and gives each a ShoesQuestionClick carrying its position.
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

public final class PositionQuestionClick implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            // Right answer: confirm it and show the next question
            QuizActivity quizActivity = (QuizActivity) this.target;
            // A null target throws NullPointerException here, before anything is shown.
            Objects.requireNonNull(quizActivity);
            AlertDialog.Builder builder = new AlertDialog.Builder(quizActivity);
            builder.setTitle("Right! Well done");
            builder.setPositiveButton("Next", null);
            // The dialog can be cancelled, and its Next button has no listener, so it only
            // dismisses; the next question is set up right after show.
            builder.setCancelable(true);
            quizActivity.setFinishOnTouchOutside(false);
            Dialog dialog = builder.create();
            dialog.show();
            ((ImageView) quizActivity.findViewById(R.id.Nbnygudwf)).setImageResource(R.drawable.bsulxgih4);
            TextView textView = (TextView) quizActivity.findViewById(R.id.Anmgozx);
            textView.setPadding(0, 0, 0, 0);
            textView.setText("");
            Button button = (Button) quizActivity.findViewById(R.id.Mluzpon1);
            button.setText("Aleksandr Belenov");
            button.setOnClickListener(new ShoesQuestionClick(0, quizActivity));
            Button button2 = (Button) quizActivity.findViewById(R.id.Mluzpon2);
            button2.setText("Cristiano Ronaldo");
            button2.setOnClickListener(new ShoesQuestionClick(1, quizActivity));
            Button button3 = (Button) quizActivity.findViewById(R.id.Mluzpon3);
            button3.setText("Jonutz Mazilu");
            button3.setOnClickListener(new ShoesQuestionClick(2, quizActivity));
            Button button4 = (Button) quizActivity.findViewById(R.id.Mluzpon4);
            button4.setText("Aleksandr Kerzhakov");
            button4.setOnClickListener(new ShoesQuestionClick(3, quizActivity));
        } else if (i == 1) {
            QuizActivity.showRetry((QuizActivity) this.target);
        } else if (i == 2) {
            QuizActivity.showRetry((QuizActivity) this.target);
        } else if (i == 3) {
            QuizActivity.showRetry((QuizActivity) this.target);
        } else {
            // Any index outside 0 to 3 throws NullPointerException.
            throw null;
        }
    }

    public PositionQuestionClick(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
