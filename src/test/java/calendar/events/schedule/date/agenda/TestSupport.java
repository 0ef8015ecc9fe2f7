package calendar.events.schedule.date.agenda;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.calendar.CalendarProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDrawable;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What the start and the tests share. */
final class TestSupport {
    private TestSupport() {
    }

    /**
     * What a device has and the Robolectric device lacks: a default alarm sound (the app's own tone,
     * made playable for Robolectric's media player), a ringer volume and a calendar provider.
     */
    static void prepareDevice() {
        Context app = RuntimeEnvironment.getApplication();
        Uri tone = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.default_alarm);
        Settings.System.putString(app.getContentResolver(), Settings.System.ALARM_ALERT, tone.toString());
        for (Uri uri : new Uri[]{tone, Settings.System.DEFAULT_ALARM_ALERT_URI}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(600, 0));
        }
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
    }

    /** The row at a position, with the list laid out tall and wide enough to hold it. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The drawable resource an ImageView shows. */
    static int drawableOf(View imageView) {
        return ((ShadowDrawable) shadowOf(((ImageView) imageView).getDrawable())).getCreatedFromResId();
    }
}
