package calendar.events.schedule.date.agenda.Widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.Toast;

import calendar.events.schedule.date.agenda.R;
import calendar.events.schedule.date.agenda.Service.WidgetService;

/**
 * The event list widget: this month's calendar events, one row each from WidgetService; a tapped
 * row's text (EXTRA_WORD) comes back here and is shown.
 */
public class EventViewWidget extends AppWidgetProvider {
    public static final String EXTRA_WORD = "calendar.events.schedule.date.agenda.WORD";
    public static final String ACTION_ROW_CLICK = "calendar.events.schedule.date.agenda.ROW_CLICK";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            Intent service = new Intent(context, WidgetService.class);
            service.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // The data keeps the service intents of different widgets apart.
            service.setData(Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME)));

            RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.event_widget_layout);
            widget.setRemoteAdapter(R.id.words, service);
            widget.setEmptyView(R.id.words, R.id.empty_view_widget);

            Intent click = new Intent(context, EventViewWidget.class).setAction(ACTION_ROW_CLICK);
            // Mutable, so that each row's fill-in intent can add its EXTRA_WORD.
            widget.setPendingIntentTemplate(R.id.words, PendingIntent.getBroadcast(context, appWidgetId, click,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
            appWidgetManager.updateAppWidget(appWidgetId, widget);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_ROW_CLICK.equals(intent.getAction())) {
            Toast.makeText(context, intent.getStringExtra(EXTRA_WORD), Toast.LENGTH_LONG).show();
        } else {
            super.onReceive(context, intent);
        }
    }
}
