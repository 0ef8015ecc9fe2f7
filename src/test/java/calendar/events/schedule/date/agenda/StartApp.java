package calendar.events.schedule.date.agenda;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import com.android.providers.calendar.CalendarProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric (its host here): App is created, MainActivity launched, its
 * visible views printed and a screenshot written to target/start.png.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        prepareDevice();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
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

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
