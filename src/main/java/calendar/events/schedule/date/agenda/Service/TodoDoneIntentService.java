package calendar.events.schedule.date.agenda.Service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;

/**
 * The "Done!" action of a to-do reminder: clears the notification of that to-do id.
 */
public class TodoDoneIntentService extends IntentService {

    public TodoDoneIntentService() {
        super("TodoDoneIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        long id = intent.getLongExtra("id", 0);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel((int) id);
    }
}
