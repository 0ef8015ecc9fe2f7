/*
 * Callback reporting a click on a view together with its position.
 */
package calendar.events.schedule.date.agenda.Listener;

import android.view.View;

public interface OnItemClickListener {
    void OnClick(View v, int position);
}
