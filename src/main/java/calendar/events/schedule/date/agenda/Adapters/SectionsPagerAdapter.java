/*
 * Feeds a pager with seven IntroFragment pages, one for each drawable in imageList, and creates
 * each page from that drawable's resource id. It also holds two static generic helpers that return
 * an object cast to Map when it is one, and null otherwise.
 */
package calendar.events.schedule.date.agenda.Adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import calendar.events.schedule.date.agenda.Fragment.IntroFragment;
import calendar.events.schedule.date.agenda.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private List<Integer> imageList;

    /**
     * Page order follows insertion order, and getCount reads the list size, so adding a drawable
     * here adds a page.
     */
    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        imageList = new ArrayList<>();
        imageList.add(R.drawable.ptheme_1);
        imageList.add(R.drawable.ptheme_2);
        imageList.add(R.drawable.ptheme_3);
        imageList.add(R.drawable.ptheme_4);
        imageList.add(R.drawable.ptheme_5);
        imageList.add(R.drawable.ptheme_6);
        imageList.add(R.drawable.ptheme_7);
    }

    @Override
    public Fragment getItem(int position) {
        return IntroFragment.newInstance(imageList.get(position));
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    /**
     * Key and value types are not checked at runtime, so a map of other types passes here and
     * fails only when its entries are used as K or V.
     */
    public static <K, V> Map<K, V> quickCastMap(Object x) {
        if (x instanceof Map)
            return (Map<K, V>) x;
        return null;
    }

    /**
     * Behaves the same as quickCastMap: returns the cast map for any Map instance and null for
     * anything else, including null.
     */
    public static <K, V> Map<K, V> quickSafeCastMap(Object something) {
        if (something instanceof Map)
            return (Map<K, V>) something;
        return null;
    }
}
