/*
 * Lets the user pick a theme from a horizontal list, preview its calendar and widget images, and
 * store the choice in SettingPref only after a rewarded video is watched, or at once when ads are
 * off. onCreate loads the theme list from DataUtil, opens on the stored position and registers
 * this activity as the adapter's click listener. Taps change pos and the previews, and Apply opens
 * a confirm dialog whose Yes calls showRewardedVideo. The fields pos, rewardedAd and
 * isRewardEarned are shared between the click handlers and the ad callbacks. The reward listener
 * must set isRewardEarned before the dismissal callback reads it.
 */
package calendar.events.schedule.date.agenda;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calendar.events.schedule.date.agenda.Adapters.ThemeAdapter;
import calendar.events.schedule.date.agenda.AppcompanyCommon.AppCompany_const;
import calendar.events.schedule.date.agenda.AppcompanyCommon.PrefManager;
import calendar.events.schedule.date.agenda.Listener.OnItemClickListener;
import calendar.events.schedule.date.agenda.Model.ThemeModel;
import calendar.events.schedule.date.agenda.Util.DataUtil;
import calendar.events.schedule.date.agenda.Util.SettingPref;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements OnItemClickListener so that ThemeAdapter can report list taps through OnClick.
 */
public class ThemeActivity extends AppCompatActivity implements OnItemClickListener {
    ImageView btnBackArrow;
    LinearLayout btnApply;
    RecyclerView rvThemeList;
    ImageView ivSelectedImage;
    ImageView ivSelectedWidget;
    /**
     * Replaced in onCreate by the DataUtil list; the positions stored in SettingPref are indexes
     * into that list.
     */
    List<ThemeModel> themeModelList = new ArrayList<>();
    ThemeAdapter themeAdapter;
    SettingPref settingPref;
    /**
     * Starts at the stored theme, until a list item is tapped.
     */
    int pos = 0;
    PrefManager prefManager;
    RelativeLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        prefManager = new PrefManager(this);
        adContainer = findViewById(R.id.adView);
        // The banner and the rewarded preload are set up only when getvalue() is false and AdMob
        // is active. Otherwise rewardedAd stays null, and showRewardedVideo takes its direct-apply
        // branch.
        if (!prefManager.getvalue()) {
            if (AppCompany_const.isActive_adMob) {
                // Preloaded here so a loaded ad may already be waiting when Yes is tapped.
                loadRewardedAd();
                AdView adView = new AdView(this);
                adView.setAdSize(getAdSize());
                adView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
                adContainer.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
            }
        }
        settingPref = new SettingPref(getApplicationContext());
        rvThemeList = findViewById(R.id.rvThemeList);
        ivSelectedImage = findViewById(R.id.ivSelectedImage);
        ivSelectedWidget = findViewById(R.id.ivSelectedWidget);
        btnBackArrow = findViewById(R.id.btnBackArrow);
        btnApply = findViewById(R.id.btnApply);
        themeModelList = DataUtil.getThemeModelList();
        pos = settingPref.getImagePosition();
        // The stored position is used directly as a list index, so it must be below the list size
        // or get throws IndexOutOfBoundsException.
        ivSelectedImage.setImageResource(themeModelList.get(settingPref.getImagePosition()).getCpreview());
        ivSelectedWidget.setImageResource(themeModelList.get(settingPref.getImagePosition()).getWpreview());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvThemeList.setLayoutManager(layoutManager);
        // This activity is passed twice: once as the context and once as the item click listener.
        themeAdapter = new ThemeAdapter(this, themeModelList, this);
        rvThemeList.setAdapter(themeAdapter);
        btnBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(ThemeActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // With cancel disabled, back presses and outside taps do not close the dialog;
                // only No or Yes does.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_videoad);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                LinearLayout linNo = dialog.findViewById(R.id.linNo);
                LinearLayout linYes = dialog.findViewById(R.id.linYes);
                linNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                linYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before the full-screen ad is shown.
                        dialog.dismiss();
                        showRewardedVideo();
                    }
                });

                dialog.show();
            }
        });
    }

    boolean isRewardEarned = false;
    /**
     * Converts the screen width to dp for the adaptive banner. For example, 1080 px at density
     * 2.75 gives 392.7, which the cast truncates to 392.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ThemeActivity.this, adWidth);
    }

    private RewardedAd rewardedAd;
    boolean isLoading;
    private void loadRewardedAd() {
        // Only starts a load when no ad is held, so a loaded ad is not replaced. While a load is
        // in flight, rewardedAd is still null, so another call would start a second request.
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(ThemeActivity.this, AppCompany_const.REWARD_AD_PUB_ID,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error.
                            rewardedAd = null;
                            isLoading = false;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            isLoading = false;
                        }
                    });
        }
    }

    private void showRewardedVideo() {
        // With ads turned off no ad is ever loaded, so the theme is applied at once. With no loaded
        // ad otherwise (still loading, or failed), Yes only logs and returns.
        if (rewardedAd == null) {
            // In this branch neither a toast nor a reward check happens; the choice is written
            // straight to preferences.
            if (prefManager.getvalue() || !AppCompany_const.isActive_adMob) {
                settingPref.setBackgroundImage(themeModelList.get(pos).getThemeStyle());
                settingPref.setImagePosition(pos);
            }
            // This log line runs in both null cases, including right after the theme was applied
            // without ads.
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // No reload is started here. A new ad is requested only after a dismissal or in
                // the next onCreate, so until then Yes goes down the null branch.
                rewardedAd = null;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before reloading, because loadRewardedAd does nothing while rewardedAd
                // is non-null. A shown RewardedAd cannot be shown again.
                rewardedAd = null;
                loadRewardedAd();
                // pos is read at dismissal time. It still holds the item selected before the ad,
                // because the list cannot be tapped while the ad covers the screen.
                if (isRewardEarned) {
                    Toast.makeText(ThemeActivity.this, "Theme Set Successfully", Toast.LENGTH_SHORT).show();
                    // The theme is saved only when onUserEarnedReward set isRewardEarned before the ad was
                    // dismissed; closing the ad early leaves the stored theme unchanged.
                    settingPref.setBackgroundImage(themeModelList.get(pos).getThemeStyle());
                    settingPref.setImagePosition(pos);
                    // Reset so the next ad starts from an unearned state.
                    isRewardEarned = false;
                }else{
                    isRewardEarned = false;
                }
            }
        });
        // show() displays the ad over this activity. The listener only records the reward; saving
        // is left to the dismissal callback.
        rewardedAd.show(ThemeActivity.this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                isRewardEarned = true;
            }
        });
    }

    @Override
    public void OnClick(View view, int position) {
        // Selecting an item changes only pos and the previews. Nothing is saved until the Apply
        // flow completes.
        pos = position;
        ivSelectedImage.setImageResource(themeModelList.get(position).getCpreview());
        ivSelectedWidget.setImageResource(themeModelList.get(position).getWpreview());
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super, so back always closes this screen without
        // saving an unapplied selection.
        finish();
    }
}
