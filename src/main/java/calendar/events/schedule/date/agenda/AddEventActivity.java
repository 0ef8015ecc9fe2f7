/*
 * Collects a new custom event from a form and saves it through DBHelper, optionally scheduling an
 * alarm at the event's start. onCreate wires every view. The four date and time text views start
 * at now plus two minutes and now plus one hour two minutes, and the pickers rewrite those texts.
 * The colour swatches or the colour picker set selectedColor. On Add, the text of the date and
 * time views, not the Calendar fields, is parsed back to epoch milliseconds with the "dd/MM/yyyy
 * hh:mm a" pattern and stored as strings in a CustomEventModel. The Calendar fields only seed the
 * pickers and carry the chosen date into the time pickers.
 */
package calendar.events.schedule.date.agenda;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import calendar.events.schedule.date.agenda.AppcompanyCommon.AppCompany_const;
import calendar.events.schedule.date.agenda.AppcompanyCommon.PrefManager;
import calendar.events.schedule.date.agenda.DatabaseHelper.DBHelper;
import calendar.events.schedule.date.agenda.Model.Alarm;
import calendar.events.schedule.date.agenda.Model.CustomEventModel;
import calendar.events.schedule.date.agenda.Util.SettingPref;
import calendar.events.schedule.date.agenda.data.AlarmRepository;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;

/**
 * Screen state lives in package-private fields that the anonymous listeners in onCreate read and
 * write; selectedColor and the four Calendars are shared between those listeners and the save
 * handler.
 */
public class AddEventActivity extends AppCompatActivity {
    EditText edTitle, edDescription, edLocation;
    RelativeLayout llColor1, llColor2, llColor3, llColor4, llColor5, llColor6, llSelectedColor;
    LinearLayout llPickColor;
    ImageView llColor1Select, llColor2Select, llColor3Select, llColor4Select, llColor5Select, llColor6Select;
    LinearLayout llStartDate, llStartTime, llEndDate, llEndTime;
    Switch swAlarmReminder;
    TextView tvTitleError;
    TextView edStartDate, edStarTime, edEndDate, edEndTime;
    Button btnAddEvent;
    DBHelper dbHelper;
    /**
     * onCreate seeds these with the current moment, except endTimeCal, which stays null until its
     * picker first opens. Each picker listener copies its result here so the next opening starts
     * from it. The time listeners take year, month and day from startDateCal or endDateCal.
     */
    Calendar startDateCal, endDateCal, startTimeCal, endTimeCal;
    /**
     * Hex string saved as the event colour; the default equals the value the sixth swatch sets, so
     * saving without touching the colours stores that swatch's colour.
     */
    String selectedColor = "#BF360C";
    ImageView ivColorTray;
    AlarmRepository alarmRepository;
    SettingPref settingPref;
    String tone;
    Ringtone ringtone;

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to density-independent pixels, the unit the adaptive banner
        // size takes; for example 1080 pixels at density 2.75 gives 392 after the int cast
        // truncates.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    PrefManager prefManager;
    RelativeLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event);
        Toolbar myChildToolbar =
                findViewById(R.id.toolbar);
        setSupportActionBar(myChildToolbar);
        // Non-null here because setSupportActionBar has just installed the layout's toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(this);
        adContainer = findViewById(R.id.adView);

        // The banner is built in code and added to adContainer only when the PrefManager value is
        // false and AdMob is switched on in AppCompany_const; otherwise the container stays empty.
        if (prefManager.getvalue() == false && AppCompany_const.isActive_adMob == true) {
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
            adContainer.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        }
        dbHelper = new DBHelper(getApplicationContext());
        settingPref = new SettingPref(getApplicationContext());
        // Kept as a string because the same value is passed to the Alarm built in scheduleAlarm.
        // Null when the device has no default alarm sound.
        tone = Objects.toString(RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM), null);
        ringtone = tone == null ? null : RingtoneManager.getRingtone(getApplicationContext(), Uri.parse(tone));
        alarmRepository = new AlarmRepository(getApplication());
        dbHelper.getCustomEvents();
        btnAddEvent = findViewById(R.id.btnAddEvent);
        llStartDate = findViewById(R.id.llStartDate);
        llStartTime = findViewById(R.id.llStartTime);
        llEndDate = findViewById(R.id.llEndDate);
        llEndTime = findViewById(R.id.llEndTime);
        swAlarmReminder = findViewById(R.id.swAlarmReminder);

        edTitle = findViewById(R.id.edTitle);
        edStartDate = findViewById(R.id.edStartDate);
        edStarTime = findViewById(R.id.edStarTime);
        edEndDate = findViewById(R.id.edEndDate);
        edEndTime = findViewById(R.id.edEndTime);
        edDescription = findViewById(R.id.edDescription);
        edLocation = findViewById(R.id.edLocation);
        llColor1 = findViewById(R.id.llColor1);
        llColor2 = findViewById(R.id.llColor2);
        llColor3 = findViewById(R.id.llColor3);
        llColor4 = findViewById(R.id.llColor4);
        llColor5 = findViewById(R.id.llColor5);
        llColor6 = findViewById(R.id.llColor6);
        llPickColor = findViewById(R.id.llPickColor);
        llSelectedColor = findViewById(R.id.llSelectedColor);

        llColor1Select = findViewById(R.id.llColor1Select);
        llColor2Select = findViewById(R.id.llColor2Select);
        llColor3Select = findViewById(R.id.llColor3Select);
        llColor4Select = findViewById(R.id.llColor4Select);
        llColor5Select = findViewById(R.id.llColor5Select);
        llColor6Select = findViewById(R.id.llColor6Select);
        tvTitleError = findViewById(R.id.tvTitleError);
        btnAddEvent = findViewById(R.id.btnAddEvent);
        ivColorTray = findViewById(R.id.ivColorTray);

        // The start time is two minutes ahead of now and the end is one hour after that, so an
        // untouched form describes a one-hour event beginning just after the screen opens; opened
        // at 10:59 AM, the fields read 11:01 AM and 12:01 PM.
        edStartDate.setText(getCurrentDate());
        edStarTime.setText(getCurrentTime());
        edEndDate.setText(getCurrentDateOneHour());
        edEndTime.setText(getCurrentTimeOneHour());
        // These hold the current moment, not the two-minute-ahead time shown in the texts, so a
        // picker opened first shows the present time.
        startDateCal = Calendar.getInstance();
        endDateCal = Calendar.getInstance();
        startTimeCal = Calendar.getInstance();

        System.out.println(TimeZone.getDefault().getID());
        edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the empty-title error, so the message only stays up until the
                // user types again.
                tvTitleError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnAddEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty title is rejected; the text is not trimmed, so a title of
                // spaces is saved.
                if (edTitle.getText().toString().equals("")) {
                    tvTitleError.setVisibility(View.VISIBLE);
                } else {
                    CustomEventModel model = new CustomEventModel();
                    model.setTitle(edTitle.getText().toString());
                    // Date text, a space and time text are joined, e.g. the picked date followed
                    // by " 02:30 PM", and getStartTimeLong parses the result in the default time
                    // zone; start is kept in a local so the same value also feeds scheduleAlarm.
                    long start = getStartTimeLong(edStartDate.getText().toString() + " " + edStarTime.getText().toString());
                    model.setStartDate("" + start);
                    model.setEndDate("" + getEndTimeLong(edEndDate.getText().toString() + " " + edEndTime.getText().toString()));
                    model.setEventLocation(edLocation.getText().toString());
                    model.setDescription(edDescription.getText().toString());
                    model.setDisplayName("Custom Event");
                    model.setAllDay("0");
                    model.setEventColor(selectedColor);
                    // The zone ID is saved next to the millisecond values so the stored instants
                    // can be read back in the zone they were entered in.
                    model.setEventTimeZone(TimeZone.getDefault().getID());
                    model.setEventDuration("0");
                    model.setEventNotificationReminder("0");
                    // The switch state is saved as "1" or "0", and only when it is on is an alarm
                    // built for the same start value, before the row is inserted.
                    model.setEventAlarmReminder(swAlarmReminder.isChecked() ? "1" : "0");
                    if (swAlarmReminder.isChecked())
                        scheduleAlarm(start);
                    dbHelper.insertCustomEvents(model);
                    // Sets the refresh flag in SettingPref and closes the screen; no result Intent
                    // is set, so the flag is the only signal of the new event.
                    settingPref.setIsRefresh(true);
                    finish();
                }
            }
        });

        llStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startDateCal == null)
                    startDateCal = Calendar.getInstance();
                DatePickerDialog picker = new DatePickerDialog(AddEventActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // The new Calendar starts at the current time of day and only
                                // year, month and day are replaced, so startDateCal keeps the
                                // present hour and minute; monthOfYear is zero-based like
                                // Calendar.MONTH, so it passes straight through.
                                Calendar mCalendar = Calendar.getInstance();
                                mCalendar.set(year, monthOfYear, dayOfMonth);
                                startDateCal.setTime(mCalendar.getTime());
                                // Writes the same dd/MM/yyyy pattern that getStartTimeLong expects
                                // for the date half of the string it parses.
                                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                edStartDate.setText(dateFormat.format(mCalendar.getTime()));
                            }
                        }, startDateCal.get(Calendar.YEAR),
                        startDateCal.get(Calendar.MONTH),
                        startDateCal.get(Calendar.DAY_OF_MONTH));

                picker.show();
            }
        });

        llEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (endDateCal == null)
                    endDateCal = Calendar.getInstance();
                DatePickerDialog picker = new DatePickerDialog(AddEventActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                Calendar mCalendar = Calendar.getInstance();
                                mCalendar.set(year, monthOfYear, dayOfMonth);
                                // Mirrors the start date listener: endDateCal receives the picked
                                // day with the current time of day, and the text uses the pattern
                                // getEndTimeLong parses.
                                endDateCal.setTime(mCalendar.getTime());
                                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                edEndDate.setText(dateFormat.format(mCalendar.getTime()));
                            }
                        }, endDateCal.get(Calendar.YEAR),
                        endDateCal.get(Calendar.MONTH),
                        endDateCal.get(Calendar.DAY_OF_MONTH));

                picker.show();
            }
        });

        llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (startTimeCal == null)
                    startTimeCal = Calendar.getInstance();
                // The final false argument requests a 12-hour picker, which matches the hh:mm a
                // text written back.
                TimePickerDialog picker = new TimePickerDialog(AddEventActivity.this,
                        AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Joins the date already in startDateCal with the picked hour and minute.
                        Calendar mCalendar = Calendar.getInstance();
                        mCalendar.set(startDateCal.get(Calendar.YEAR),
                                startDateCal.get(Calendar.MONTH),
                                startDateCal.get(Calendar.DAY_OF_MONTH),
                                hourOfDay, minute);
                        // If no date was picked first, startDateCal still carries the date from
                        // onCreate; the saved value comes from the texts, so this Calendar only
                        // seeds later picker openings.
                        startTimeCal.setTime(mCalendar.getTime());
                        // hh:mm a gives 12-hour text with an AM/PM marker, e.g. hour 14 minute 5
                        // becomes "02:05 PM", the form the save handler parses.
                        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
                        edStarTime.setText(dateFormat.format(mCalendar.getTime()));
                    }
                },
                        startTimeCal.get(Calendar.HOUR_OF_DAY),
                        startTimeCal.get(Calendar.MINUTE),
                        false);
                picker.show();
            }
        });
        llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // endTimeCal is never assigned in onCreate, so the first tap creates it at the
                // current time, which then seeds the picker's hour and minute.
                if (endTimeCal == null)
                    endTimeCal = Calendar.getInstance();
                TimePickerDialog picker = new TimePickerDialog(AddEventActivity.this,
                        AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        Calendar mCalendar = Calendar.getInstance();
                        // Joins the date held in endDateCal with the picked hour and minute,
                        // mirroring the start time listener.
                        mCalendar.set(endDateCal.get(Calendar.YEAR),
                                endDateCal.get(Calendar.MONTH),
                                endDateCal.get(Calendar.DAY_OF_MONTH),
                                hourOfDay, minute);
                        endTimeCal.setTime(mCalendar.getTime());
                        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
                        edEndTime.setText(dateFormat.format(mCalendar.getTime()));
                    }
                },
                        endTimeCal.get(Calendar.HOUR_OF_DAY),
                        endTimeCal.get(Calendar.MINUTE),
                        false);
                picker.show();
            }
        });


        llColor1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each swatch stores its fixed hex string and passes its zero-based index, so
                // setSelectionMode shows only that swatch's tick.
                selectedColor = "#D32F2F";
                setSelectionMode(0);
            }
        });
        llColor2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColor = "#C2185B";
                setSelectionMode(1);
            }
        });
        llColor3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColor = "#7B1FA2";
                setSelectionMode(2);
            }
        });
        llColor4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColor = "#4527A0";
                setSelectionMode(3);
            }
        });
        llColor5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColor = "#283593";
                setSelectionMode(4);
            }
        });
        llColor6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColor = "#BF360C";
                setSelectionMode(5);
            }
        });
        llPickColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 6 matches no branch in setSelectionMode, so all six ticks are hidden while
                // a custom colour is chosen; if the dialog is cancelled, selectedColor keeps its
                // previous value even though no tick is shown.
                setSelectionMode(6);
                new ColorPickerDialog.Builder(AddEventActivity.this)
                        .setTitle("Select Event Color")
                        .setPreferenceName("MyColorPickerDialog")
                        .setPositiveButton(getString(R.string.confirm),
                                new ColorEnvelopeListener() {
                                    @Override
                                    public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                        System.out.println("ColorSelected: " + envelope.getHexCode());
                                        // The hex code is prefixed with "#" before
                                        // Color.parseColor, and that same prefixed string tints
                                        // the preview and becomes selectedColor.
                                        llSelectedColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + envelope.getHexCode())));

                                        selectedColor = "#" + envelope.getHexCode();

                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                        .attachAlphaSlideBar(true) // show the AlphaSlideBar.
                        .attachBrightnessSlideBar(true)  // show the BrightnessSlideBar.
                        .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                        .show();
            }
        });

    }

    /**
     * Hides all six ticks first, then shows the one for pos 0 to 5; any other value, such as the 6
     * used by the custom picker, leaves none visible.
     */
    public void setSelectionMode(int pos) {
        llColor1Select.setVisibility(View.GONE);
        llColor2Select.setVisibility(View.GONE);
        llColor3Select.setVisibility(View.GONE);
        llColor4Select.setVisibility(View.GONE);
        llColor5Select.setVisibility(View.GONE);
        llColor6Select.setVisibility(View.GONE);
        if (pos == 0) {
            llColor1Select.setVisibility(View.VISIBLE);

        } else if (pos == 1) {
            llColor2Select.setVisibility(View.VISIBLE);
        } else if (pos == 2) {
            llColor3Select.setVisibility(View.VISIBLE);
        } else if (pos == 3) {
            llColor4Select.setVisibility(View.VISIBLE);
        } else if (pos == 4) {
            llColor5Select.setVisibility(View.VISIBLE);
        } else if (pos == 5) {
            llColor6Select.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses a "dd/MM/yyyy hh:mm a" string in the default time zone into epoch milliseconds; a
     * time half of "12:15 AM" maps to 00:15 and "12:15 PM" to 12:15. On ParseException the result
     * stays 0, which the caller stores unchanged.
     */
    public long getStartTimeLong(String string_date) {
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
        long dateInMillis = 0;
        try {
            Date d = f.parse(string_date);

            dateInMillis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("" + dateInMillis);
        return dateInMillis;
    }

    /**
     * Same pattern and parsing as getStartTimeLong, used for the end value, and likewise returning
     * 0 when parsing fails.
     */
    public long getEndTimeLong(String string_date) {
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
        long dateInMillis = 0;
        try {
            Date d = f.parse(string_date);

            dateInMillis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("" + dateInMillis);
        return dateInMillis;
    }

    /**
     * Today's date in the same dd/MM/yyyy pattern the date pickers write.
     */
    private String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(new Date());
    }

    /**
     * Adds two minutes to now and formats it as 12-hour text; at 09:58 AM this gives "10:00 AM".
     */
    private String getCurrentTime() {
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        Date date = new Date();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);
        mCalendar.add(Calendar.MINUTE, 2);
        return dateFormat.format(mCalendar.getTime());
    }

    /**
     * The date one hour and two minutes on, so it matches getCurrentTimeOneHour past midnight.
     */
    private String getCurrentDateOneHour() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.HOUR, 1);
        mCalendar.add(Calendar.MINUTE, 2);
        return sdf.format(mCalendar.getTime());
    }

    /**
     * Now plus one hour and two minutes; at 11:30 PM this gives "12:32 AM", and
     * getCurrentDateOneHour moves the date to the next day to match.
     */
    private String getCurrentTimeOneHour() {
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        Date date = new Date();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);
        mCalendar.add(Calendar.HOUR, 1);
        mCalendar.add(Calendar.MINUTE, 2);
        return dateFormat.format(mCalendar.getTime());
    }

    /**
     * Builds the alarm at the start the event is saved with.
     */
    private void scheduleAlarm(long start) {
        String title = edTitle.getText().toString();
        // Random id from 0 up to Integer.MAX_VALUE minus one; it is not checked against ids
        // already stored.
        int alarmId = new Random().nextInt(Integer.MAX_VALUE);
        // Splits the start value back into calendar fields in the default time zone, with
        // Calendar.MONTH zero-based; if parsing failed and start is 0, the alarm gets the epoch's
        // fields in local time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        Alarm alarm = new Alarm(
                alarmId,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                title,
                true,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                tone,
                true
        );
        // The alarm is stored through AlarmRepository first, then scheduled with the application
        // context so scheduling does not hold this Activity.
        alarmRepository.insert(alarm);
        alarm.schedule(getApplicationContext());

    }
}
