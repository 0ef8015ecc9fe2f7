/*
 * Builds one pager page from a drawable id passed through newInstance. The id is kept in the
 * fragment's arguments, so it survives when the system recreates the fragment; a constructor field
 * would be lost. onCreateView inflates fragment_main and sets that drawable on its image.
 */
package calendar.events.schedule.date.agenda.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import calendar.events.schedule.date.agenda.R;

/**
 * One page of the theme-preview pager: shows the drawable it was created with.
 */
public class IntroFragment extends Fragment {
    private static final String ARG_DRAWABLE = "drawable";

    public static IntroFragment newInstance(int drawable) {
        Bundle args = new Bundle();
        args.putInt(ARG_DRAWABLE, drawable);
        IntroFragment fragment = new IntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        ImageView image = rootView.findViewById(R.id.image);
        // requireArguments throws if the fragment was created without newInstance.
        image.setImageResource(requireArguments().getInt(ARG_DRAWABLE));
        return rootView;
    }
}
