/*
 * Robolectric tests of ThemeActivity against SettingPref. Tapping a thumbnail only changes the two
 * previews; only Apply followed by yes stores the background and position, which a freshly built
 * MainActivity then shows. Whether a toast appears depends on the ad-free flag in PrefManager's
 * shared preferences. thumb lays the list out through TestSupport.row before a position is read.
 */
package calendar.events.schedule.date.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import calendar.events.schedule.date.agenda.AppcompanyCommon.PrefManager;
import calendar.events.schedule.date.agenda.Util.SettingPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThemesTest {
    /**
     * Reads and writes the same preferences the activity uses, so the tests can seed and check the
     * stored theme.
     */
    private SettingPref settingPref;

    @Before
    public void setUp() {
        settingPref = new SettingPref(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsEightThumbnailsAndTheStoredThemesPreviews() {
        // A stored position of 2 makes the activity open with the second previews, cpreview2 and
        // wpreview2.
        settingPref.setImagePosition(2);
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        RecyclerView list = themes.findViewById(R.id.rvThemeList);
        // The theme list holds eight thumbnails.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(R.drawable.img_thumb_bg_1, TestSupport.drawableOf(thumb(themes, 1)));
        assertEquals(R.drawable.cpreview2, TestSupport.drawableOf(themes.findViewById(R.id.ivSelectedImage)));
        assertEquals(R.drawable.wpreview2, TestSupport.drawableOf(themes.findViewById(R.id.ivSelectedWidget)));
    }

    @Test
    public void tappingAThemePreviewsItAndStoresNothing() {
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // Taps the thumbnail at position 3.
        thumb(themes, 3).performClick();
        assertEquals(R.drawable.cpreview3, TestSupport.drawableOf(themes.findViewById(R.id.ivSelectedImage)));
        assertEquals(R.drawable.wpreview3, TestSupport.drawableOf(themes.findViewById(R.id.ivSelectedWidget)));
        // The position and background are still at their defaults, 0 and white_bg, so a tap alone
        // stores nothing.
        assertEquals(0, settingPref.getImagePosition());
        assertEquals(R.drawable.white_bg, settingPref.getBackgroundImage());
    }

    @Test
    public void applyThenNoClosesTheDialogAndStoresNothing() {
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        thumb(themes, 3).performClick();
        themes.findViewById(R.id.btnApply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.linNo).performClick();
        // The dialog is closed and the background stays at its default.
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.white_bg, settingPref.getBackgroundImage());
    }

    @Test
    public void applyThenYesRunsTheRewardedAdStoresTheThemeAndTheLauncherShowsIt() {
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        thumb(themes, 3).performClick();
        themes.findViewById(R.id.btnApply).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linYes).performClick();

        // On this path the activity reports success with a toast before anything is checked.
        assertEquals("Theme Set Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.img_theme_bg_3, settingPref.getBackgroundImage());
        assertEquals(3, settingPref.getImagePosition());
        // A new launcher activity reads the stored background, showing the choice survives outside
        // ThemeActivity.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.drawable.img_theme_bg_3, TestSupport.drawableOf(launcher.findViewById(R.id.ivSetBackgroundImage)));
    }

    @Test
    public void withTheAdFreeFlagNoAdLoadsAndYesAppliesTheThemeAtOnce() {
        // commit writes synchronously, so the flag is in place before the activity is built and
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefManager.PREF_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(PrefManager.KEY_AD_FREE, true).commit();
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        thumb(themes, 3).performClick();
        themes.findViewById(R.id.btnApply).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linYes).performClick();

        // No toast at all on the ad-free path, yet the theme is stored as on the other path.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(R.drawable.img_theme_bg_3, settingPref.getBackgroundImage());
        assertEquals(3, settingPref.getImagePosition());
    }

    private static View thumb(ThemeActivity themes, int position) {
        // The laid-out thumbnail at a position in the theme list.
        return TestSupport.row(themes.findViewById(R.id.rvThemeList), position);
    }
}
