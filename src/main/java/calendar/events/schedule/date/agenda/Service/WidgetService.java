/*
 * Supplies home-screen widget list rows: each factory request gets a new EventViewFactory built
 * from the application context and the requesting intent.
 */
package calendar.events.schedule.date.agenda.Service;

import android.content.Intent;
import android.widget.RemoteViewsService;

import calendar.events.schedule.date.agenda.EventWidgetUtil.EventViewFactory;

public class WidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new EventViewFactory(this.getApplicationContext(), intent);
    }
}
