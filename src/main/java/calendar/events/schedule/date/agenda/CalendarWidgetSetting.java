/*
 * Settings screen for the colors of the month calendar widget. onCreate reads nine hex color
 * strings from SettingPref and paints them onto a small preview calendar and onto a swatch per
 * element. It then wires nine rows to setSelectedColor with codes 1 to 9. When the user confirms a
 * color in the picker dialog, the code tints the swatch, stores "#" plus the hex code in
 * SettingPref and repaints the preview. updateWidget then broadcasts an update so placed widgets
 * redraw with the new colors. A banner ad is added only when PrefManager.getvalue() is false and
 * AppCompany_const.isActive_adMob is true.
 */
package calendar.events.schedule.date.agenda;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import calendar.events.schedule.date.agenda.AppcompanyCommon.AppCompany_const;
import calendar.events.schedule.date.agenda.AppcompanyCommon.PrefManager;
import calendar.events.schedule.date.agenda.Util.SettingPref;
import calendar.events.schedule.date.agenda.Widget.MonthCalendarWidget;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

public class CalendarWidgetSetting extends AppCompatActivity {
    ImageView btnBackArrow;
    RelativeLayout adContainer;
    PrefManager prefManager;
    RelativeLayout rlCalanderBg;
    /**
     * Layouts named rlSelected… (and rlSelectOtherMonthDateColor) are swatches tinted with an
     * element's current color; those without that prefix are the rows the user taps to open the
     * picker.
     */
    RelativeLayout rlChangeBackgroundColor;
    RelativeLayout rlEvenBg;
    RelativeLayout rlEventBackgroundColor;
    RelativeLayout rlEventTextColor;
    RelativeLayout rlMonthDateColor;
    RelativeLayout rlMonthTextColor;
    RelativeLayout rlMonthWeekDayColor;
    RelativeLayout rlOtherMonthDateColor;
    RelativeLayout rlSelectOtherMonthDateColor;
    RelativeLayout rlSelectedBackgroundColor;
    RelativeLayout rlSelectedEventBackgroundColor;
    RelativeLayout rlSelectedEventTextColor;
    RelativeLayout rlSelectedMonthDateColor;
    RelativeLayout rlSelectedMonthTextColor;
    RelativeLayout rlSelectedTodayBackgroundColor;
    RelativeLayout rlSelectedTodayColor;
    RelativeLayout rlSelectedWeekdayColor;
    RelativeLayout rlTodayBackgroundColor;
    RelativeLayout rlTodayColor;
    SettingPref settingPref;
    /**
     * Text views of the preview calendar that mirror how each color setting will look in the
     * widget.
     */
    TextView tvCurrentMonth1;
    TextView tvCurrentMonth3;
    TextView tvCurrentMonth4;
    TextView tvDay1;
    TextView tvDay2;
    TextView tvDay3;
    TextView tvDay4;
    TextView tvDay5;
    TextView tvDay6;
    TextView tvDay7;
    TextView tvEventName;
    TextView tvMonthName;
    TextView tvPreviousMonth1;
    TextView tvPreviousMonth2;
    TextView tvPreviousMonth3;
    TextView tvToday;

    /**
     * Adaptive anchored banners take a width in dp, so the screen width in pixels is divided by
     * the display density; for example, 1080 px at density 2.625 gives 411 dp after truncation.
     */
    private AdSize getAdSize() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        int width = (int) (displayMetrics.widthPixels / displayMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_widget_setting);
        setSupportActionBar(findViewById(R.id.toolbar));
        // Title and home-up are turned off; the layout's btnBackArrow does the back navigation
        // instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.prefManager = new PrefManager(this);
        this.adContainer = findViewById(R.id.adView);
        // No ad view is created at all unless both flags allow it, so adContainer stays empty
        // otherwise.
        if (!this.prefManager.getvalue() && AppCompany_const.isActive_adMob) {
            AdView adView = new AdView(this);
            // An AdView needs its size and ad unit id set before loadAd is called.
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
            this.adContainer.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
        // The application context is used because SettingPref outlives this activity's views and
        // is also read when the widget is drawn.
        this.settingPref = new SettingPref(getApplicationContext());
        this.rlCalanderBg = findViewById(R.id.rlCalanderBg);
        this.tvMonthName = findViewById(R.id.tvMonthName);
        this.tvToday = findViewById(R.id.tvToday);
        this.tvDay1 = findViewById(R.id.tvDay1);
        this.tvDay2 = findViewById(R.id.tvDay2);
        this.tvDay3 = findViewById(R.id.tvDay3);
        this.tvDay4 = findViewById(R.id.tvDay4);
        this.tvDay5 = findViewById(R.id.tvDay5);
        this.tvDay6 = findViewById(R.id.tvDay6);
        this.tvDay7 = findViewById(R.id.tvDay7);
        this.tvCurrentMonth1 = findViewById(R.id.tvCurrentMonth1);
        this.tvCurrentMonth3 = findViewById(R.id.tvCurrentMonth3);
        this.tvCurrentMonth4 = findViewById(R.id.tvCurrentMonth4);
        this.tvPreviousMonth1 = findViewById(R.id.tvPreviousMonth1);
        this.tvPreviousMonth2 = findViewById(R.id.tvPreviousMonth2);
        this.tvPreviousMonth3 = findViewById(R.id.tvPreviousMonth3);
        this.rlEvenBg = findViewById(R.id.rlEvenBg);
        this.tvEventName = findViewById(R.id.tvEventName);
        this.rlSelectedBackgroundColor = findViewById(R.id.rlSelectedBackgroundColor);
        this.rlSelectedMonthTextColor = findViewById(R.id.rlSelectedMonthTextColor);
        this.rlSelectedWeekdayColor = findViewById(R.id.rlSelectedWeekdayColor);
        this.rlSelectedTodayColor = findViewById(R.id.rlSelectedTodayColor);
        this.rlSelectedTodayBackgroundColor = findViewById(R.id.rlSelectedTodayBackgroundColor);
        this.rlSelectedMonthDateColor = findViewById(R.id.rlSelectedMonthDateColor);
        this.rlSelectOtherMonthDateColor = findViewById(R.id.rlSelectOtherMonthDateColor);
        this.rlSelectedEventTextColor = findViewById(R.id.rlSelectedEventTextColor);
        this.rlSelectedEventBackgroundColor = findViewById(R.id.rlSelectedEventBackgroundColor);
        this.rlChangeBackgroundColor = findViewById(R.id.rlChangeBackgroundColor);
        this.rlMonthTextColor = findViewById(R.id.rlMonthTextColor);
        this.rlMonthWeekDayColor = findViewById(R.id.rlMonthWeekDayColor);
        this.rlTodayColor = findViewById(R.id.rlTodayColor);
        this.rlTodayBackgroundColor = findViewById(R.id.rlTodayBackgroundColor);
        this.rlMonthDateColor = findViewById(R.id.rlMonthDateColor);
        this.rlOtherMonthDateColor = findViewById(R.id.rlOtherMonthDateColor);
        this.rlEventTextColor = findViewById(R.id.rlEventTextColor);
        this.rlEventBackgroundColor = findViewById(R.id.rlEventBackgroundColor);
        this.btnBackArrow = findViewById(R.id.btnBackArrow);
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so every
        // stored value must be in "#RRGGBB" or "#AARRGGBB" form or this screen fails to open.
        this.rlSelectedBackgroundColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.settingPref.getCalBackgroundColor())));
        // The calendar background is tinted, which keeps the layout's own background drawable and
        // its shape, whereas the event and today backgrounds below are replaced outright with a
        // plain color.
        this.rlCalanderBg.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.settingPref.getCalBackgroundColor())));
        this.rlSelectedMonthTextColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.settingPref.getCalMonthTextColor())));
        this.tvMonthName.setTextColor(Color.parseColor(this.settingPref.getCalMonthTextColor()));
        this.rlSelectedWeekdayColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.settingPref.getCalMonthWeekDayColor())));
        // All seven weekday labels share one color setting.
        TextView[] weekdayViews = new TextView[]{this.tvDay1, this.tvDay2, this.tvDay3, this.tvDay4, this.tvDay5, this.tvDay6, this.tvDay7};
        for (TextView textView : weekdayViews) {
            textView.setTextColor(Color.parseColor(this.settingPref.getCalMonthWeekDayColor()));
        }
        this.rlSelectedTodayColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.settingPref.getCalTodayColor())));
        this.tvToday.setTextColor(Color.parseColor(this.settingPref.getCalTodayColor()));
        this.rlSelectedTodayBackgroundColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.settingPref.getCalTodayBackgroundColor())));
        // setBackgroundColor replaces the label's background with a solid color instead of tinting
        // it.
        this.tvToday.setBackgroundColor(Color.parseColor(this.settingPref.getCalTodayBackgroundColor()));
        this.rlSelectedMonthDateColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.settingPref.getCalCurrentMonthDateColor())));
        // Only these three views show current-month dates in the preview, and they all take one
        // color.
        TextView[] currentMonthViews = new TextView[]{this.tvCurrentMonth1, this.tvCurrentMonth3, this.tvCurrentMonth4};
        for (TextView textView : currentMonthViews) {
            textView.setTextColor(Color.parseColor(this.settingPref.getCalCurrentMonthDateColor()));
        }
        this.rlSelectOtherMonthDateColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.settingPref.getCalPrevMonthDateColor())));
        // Dates from the previous month in the preview all share the other-month date color.
        TextView[] previousMonthViews = new TextView[]{this.tvPreviousMonth1, this.tvPreviousMonth2, this.tvPreviousMonth3};
        for (TextView textView : previousMonthViews) {
            textView.setTextColor(Color.parseColor(this.settingPref.getCalPrevMonthDateColor()));
        }
        this.rlSelectedEventTextColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.settingPref.getCalEventText())));
        this.tvEventName.setTextColor(Color.parseColor(this.settingPref.getCalEventText()));
        this.rlSelectedEventBackgroundColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.settingPref.getCalEventBackground())));
        // Event background uses the same replace-not-tint approach as the today label.
        this.rlEvenBg.setBackgroundColor(Color.parseColor(this.settingPref.getCalEventBackground()));
        // Codes passed to setSelectedColor: 1 calendar background, 2 month name, 3 weekday labels,
        // 4 today text, 5 today background, 6 current-month dates, 7 other-month dates, 8 event
        // text, 9 event background; these must match the branches in the picker listener.
        this.rlChangeBackgroundColor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CalendarWidgetSetting.this.setSelectedColor(1);
            }
        });
        this.rlMonthTextColor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CalendarWidgetSetting.this.setSelectedColor(2);
            }
        });
        this.rlMonthWeekDayColor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CalendarWidgetSetting.this.setSelectedColor(3);
            }
        });
        this.rlTodayColor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CalendarWidgetSetting.this.setSelectedColor(4);
            }
        });
        this.rlTodayBackgroundColor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CalendarWidgetSetting.this.setSelectedColor(5);
            }
        });
        this.rlMonthDateColor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CalendarWidgetSetting.this.setSelectedColor(6);
            }
        });
        this.rlOtherMonthDateColor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CalendarWidgetSetting.this.setSelectedColor(7);
            }
        });
        this.rlEventTextColor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CalendarWidgetSetting.this.setSelectedColor(8);
            }
        });
        this.rlEventBackgroundColor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CalendarWidgetSetting.this.setSelectedColor(9);
            }
        });
        this.btnBackArrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Routes through onBackPressed so the arrow and the system back key both just
                // finish the activity.
                CalendarWidgetSetting.this.onBackPressed();
            }
        });
    }

    // posSelectedColor picks which widget element (1-9) the chosen color is applied to
    public void setSelectedColor(final int posSelectedColor) {
        // Nothing is stored until the positive button is pressed; every target shares the same
        // preference name, so the picker state the library keeps under that name is shared across
        // all nine. The alpha and brightness slide bars let the user change transparency and shade
        // before confirming.
        new ColorPickerDialog.Builder(this).setTitle("Select Event Color").setPreferenceName("MyColorPickerDialog").setPositiveButton(getString(R.string.confirm), new ColorEnvelopeListener() {
            // fromUser is not checked, so any confirmed color is applied the same way.
            public void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser) {
                // Logs the raw hex code to standard output on every confirmation.
                System.out.println("ColorSelected: " + colorEnvelope.getHexCode());
                // Each branch does the same three steps for its element: tint its swatch, save the
                // color, then repaint the preview views for that element.
                if (posSelectedColor == 1) {
                    // The picker's hex code has no leading "#", so one is prepended before
                    // parsing; for example "FF3366CC" becomes "#FF3366CC", read as alpha FF with
                    // red 33, green 66 and blue CC.
                    CalendarWidgetSetting.this.rlSelectedBackgroundColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + colorEnvelope.getHexCode())));
                    // This string with the "#" is what onCreate later parses, so the stored form
                    // must stay parseable by Color.parseColor.
                    CalendarWidgetSetting.this.settingPref.setCalBackgroundColor("#" + colorEnvelope.getHexCode());
                    CalendarWidgetSetting.this.rlCalanderBg.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + colorEnvelope.getHexCode())));
                } else if (posSelectedColor == 2) {
                    CalendarWidgetSetting.this.rlSelectedMonthTextColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + colorEnvelope.getHexCode())));
                    CalendarWidgetSetting.this.settingPref.setCalMonthTextColor("#" + colorEnvelope.getHexCode());
                    CalendarWidgetSetting.this.tvMonthName.setTextColor(Color.parseColor("#" + colorEnvelope.getHexCode()));
                } else if (posSelectedColor == 3) {
                    CalendarWidgetSetting.this.rlSelectedWeekdayColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + colorEnvelope.getHexCode())));
                    CalendarWidgetSetting.this.settingPref.setCalMonthWeekDayColor("#" + colorEnvelope.getHexCode());
                    // A new array of the seven weekday labels is built here, matching the set
                    // colored in onCreate.
                    for (TextView textView : new TextView[]{CalendarWidgetSetting.this.tvDay1, CalendarWidgetSetting.this.tvDay2, CalendarWidgetSetting.this.tvDay3, CalendarWidgetSetting.this.tvDay4, CalendarWidgetSetting.this.tvDay5, CalendarWidgetSetting.this.tvDay6, CalendarWidgetSetting.this.tvDay7}) {
                        textView.setTextColor(Color.parseColor("#" + colorEnvelope.getHexCode()));
                    }
                } else if (posSelectedColor == 4) {
                    CalendarWidgetSetting.this.rlSelectedTodayColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + colorEnvelope.getHexCode())));
                    CalendarWidgetSetting.this.settingPref.setCalTodayColor("#" + colorEnvelope.getHexCode());
                    CalendarWidgetSetting.this.tvToday.setTextColor(Color.parseColor("#" + colorEnvelope.getHexCode()));
                } else if (posSelectedColor == 5) {
                    CalendarWidgetSetting.this.rlSelectedTodayBackgroundColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + colorEnvelope.getHexCode())));
                    CalendarWidgetSetting.this.settingPref.setCalTodayBackgroundColor("#" + colorEnvelope.getHexCode());
                    CalendarWidgetSetting.this.tvToday.setBackgroundColor(Color.parseColor("#" + colorEnvelope.getHexCode()));
                } else if (posSelectedColor == 6) {
                    CalendarWidgetSetting.this.rlSelectedMonthDateColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + colorEnvelope.getHexCode())));
                    CalendarWidgetSetting.this.settingPref.setCalCurrentMonthDateColor("#" + colorEnvelope.getHexCode());
                    // Same three current-month views as in onCreate, so the preview stays in step
                    // with what was loaded.
                    for (TextView textView : new TextView[]{CalendarWidgetSetting.this.tvCurrentMonth1, CalendarWidgetSetting.this.tvCurrentMonth3, CalendarWidgetSetting.this.tvCurrentMonth4}) {
                        textView.setTextColor(Color.parseColor("#" + colorEnvelope.getHexCode()));
                    }
                } else if (posSelectedColor == 7) {
                    CalendarWidgetSetting.this.rlSelectOtherMonthDateColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + colorEnvelope.getHexCode())));
                    CalendarWidgetSetting.this.settingPref.setCalPrevMonthDateColor("#" + colorEnvelope.getHexCode());
                    // Same three previous-month views that onCreate colors from the other-month
                    // setting.
                    for (TextView textView : new TextView[]{CalendarWidgetSetting.this.tvPreviousMonth1, CalendarWidgetSetting.this.tvPreviousMonth2, CalendarWidgetSetting.this.tvPreviousMonth3}) {
                        textView.setTextColor(Color.parseColor("#" + colorEnvelope.getHexCode()));
                    }
                } else if (posSelectedColor == 8) {
                    CalendarWidgetSetting.this.rlSelectedEventTextColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + colorEnvelope.getHexCode())));
                    CalendarWidgetSetting.this.settingPref.setCalEventText("#" + colorEnvelope.getHexCode());
                    CalendarWidgetSetting.this.tvEventName.setTextColor(Color.parseColor("#" + colorEnvelope.getHexCode()));
                } else if (posSelectedColor == 9) {
                    CalendarWidgetSetting.this.rlSelectedEventBackgroundColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + colorEnvelope.getHexCode())));
                    CalendarWidgetSetting.this.settingPref.setCalEventBackground("#" + colorEnvelope.getHexCode());
                    // Replaces the event background outright, as onCreate does, rather than
                    // tinting it.
                    CalendarWidgetSetting.this.rlEvenBg.setBackgroundColor(Color.parseColor("#" + colorEnvelope.getHexCode()));
                }
                // Runs after the if-chain for any code, so a code outside 1 to 9 stores nothing
                // but still triggers a widget refresh.
                CalendarWidgetSetting.this.updateWidget();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // Cancel only closes the dialog; the stored color, swatch and preview stay as they
                // were.
                dialogInterface.dismiss();
            }
        }).attachAlphaSlideBar(true).attachBrightnessSlideBar(true).setBottomSpace(12).show();
    }

    /**
     * Asks every placed MonthCalendarWidget to redraw so new colors appear without waiting for the
     * next scheduled update.
     */
    public void updateWidget() {
        // The explicit component means only this app's MonthCalendarWidget receiver gets the
        // broadcast.
        Intent intent = new Intent(this, MonthCalendarWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // AppWidgetProvider reads the ids from EXTRA_APPWIDGET_IDS.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(getApplication()).getAppWidgetIds(new ComponentName(getApplication(), MonthCalendarWidget.class)));
        // When no widget of this type is placed, the ids array is empty, so the broadcast carries
        // no widget ids.
        sendBroadcast(intent);
    }

    /**
     * Only finishes the activity; colors are already saved at the moment each one is confirmed, so
     * nothing is written on exit.
     */
    public void onBackPressed() {
        finish();
    }
}
