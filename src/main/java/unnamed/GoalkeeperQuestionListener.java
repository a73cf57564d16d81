/*
 * Answer-button handler where index 3 is right: it shows the "Right! Well done" dialog, then swaps
 * in the next question's image, padded text and four answers, binding a WorldCupQuestionClick with
 * indexes 0 to 3 to the buttons in order. Indexes 0, 1 and 2 call QuizActivity.showRetry; anything
 * else throws NullPointerException. It changes the activity's image, text view and four buttons,
 * which other question listeners also rewrite.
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

public final class GoalkeeperQuestionListener implements View.OnClickListener {
    // index of the answer button this listener is attached to
    public final int choice;
    /**
     * Cast to QuizActivity only when clicked, so its type is not checked at construction.
     */
    public final Object target;

    public GoalkeeperQuestionListener(int choice, Object target) {
        this.choice = choice;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (choice != 0) {
            if (choice != 1) {
                if (choice == 2) {
                    QuizActivity.showRetry((QuizActivity) this.target);
                } else if (choice == 3) {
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
                    // 36 pixels on every side, restoring the padding that ForwardQuestionListener
                    // sets to 0.
                    textView.setPadding(36, 36, 36, 36);
                    textView.setText("The only goalkeeper to win the Golden Ball?");
                    Button button = (Button) quizActivity.findViewById(R.id.Mluzpon1);
                    button.setText("Lev Yashin");
                    // Each button's old listener is replaced, so later clicks go to the
                    // WorldCupQuestionClick holding that button's index, 0 for the first button
                    // through 3 for the fourth.
                    button.setOnClickListener(new WorldCupQuestionClick(0, quizActivity));
                    Button button2 = (Button) quizActivity.findViewById(R.id.Mluzpon2);
                    button2.setText("Jose Lis Chilavert");
                    button2.setOnClickListener(new WorldCupQuestionClick(1, quizActivity));
                    Button button3 = (Button) quizActivity.findViewById(R.id.Mluzpon3);
                    button3.setText("Igor Akinfeev");
                    button3.setOnClickListener(new WorldCupQuestionClick(2, quizActivity));
                    Button button4 = (Button) quizActivity.findViewById(R.id.Mluzpon4);
                    button4.setText("Roger Seni");
                    button4.setOnClickListener(new WorldCupQuestionClick(3, quizActivity));
                } else {
                    // throw null raises NullPointerException for any index outside 0 to 3.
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
