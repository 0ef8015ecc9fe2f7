/*
 * Launches MainActivity after prepareDevice, prints its visible view tree and draws it into a PNG.
 * Native graphics mode makes the draw produce real pixels, and the bitmap is sized from the decor
 * view's dimensions after setup has laid it out.
 */
package calendar.events.schedule.date.agenda;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        TestSupport.prepareDevice();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The decor view is the top of the window, so both the printout and the picture include
        // the activity's whole view tree.
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // Width and height come from the layout done during setup; ARGB_8888 keeps the alpha
        // channel.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory the test runs in.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A resource entry name exists only for views that have an id; views without one print no
        // "#" part.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Each line reads like: TextView #title "Hello", indented by depth.
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        // Children are printed depth-first, two more spaces per level.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
