package calendar.events.schedule.date.agenda.Receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import calendar.events.schedule.date.agenda.R;
import calendar.events.schedule.date.agenda.Service.TodoDoneIntentService;
import calendar.events.schedule.date.agenda.TodoDetailsActivity;
import calendar.events.schedule.date.agenda.Util.Constants;
import calendar.events.schedule.date.agenda.Util.NotificationHelper;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationHelper helper = new NotificationHelper(context);

        // A missing id falls back to 0, which then also serves as the request code and
        // notification id.
        long id = intent.getLongExtra("id", 0);
        String body = intent.getStringExtra("body");

        Intent todoIntent = new Intent(context, TodoDetailsActivity.class);
        todoIntent.putExtra(Constants.TODO_ID, id);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) id, todoIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent doneIntent = new Intent(context, TodoDoneIntentService.class);
        doneIntent.putExtra("id", id);
        PendingIntent doneAction = PendingIntent.getService(context, (int) id, doneIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Action actionDone = new NotificationCompat.Action.Builder(R.drawable.ic_done_white_24dp, "Done!", doneAction).build();

        helper.notify((int) id, "Todo Pending...", body, pendingIntent, actionDone);
    }
}
