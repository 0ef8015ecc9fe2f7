package calendar.events.schedule.date.agenda;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import calendar.events.schedule.date.agenda.Util.Constants;

/**
 * Opened from a to-do reminder: shows which to-do it was opened for.
 */
public class TodoDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo_details);
        long todoId = getIntent().getLongExtra(Constants.TODO_ID, 0);
        TextView title = findViewById(R.id.todo_edit_text_todo_details);
        // The id is filled into the string resource as its format argument.
        title.setText(getString(R.string.todo_details, todoId));
    }
}
