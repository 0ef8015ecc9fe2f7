/*
 * Feeds a RecyclerView one row per ThemeModel in the given list, inflating item_theme for each and
 * setting the model's thumbnail drawable on its ImageView. A tap on a thumbnail goes to the
 * supplied OnItemClickListener with the row's position, and the caller looks the theme up in its
 * own list.
 */
package calendar.events.schedule.date.agenda.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import calendar.events.schedule.date.agenda.Listener.OnItemClickListener;
import calendar.events.schedule.date.agenda.Model.ThemeModel;
import calendar.events.schedule.date.agenda.R;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.Holder> {

    Context context;
    /**
     * Held by reference, so a change made through this list shows only after one of this adapter's
     * notify calls.
     */
    public List<ThemeModel> arrayList;
    private OnItemClickListener onItemClickListener;

    public ThemeAdapter(Context context, List<ThemeModel> arrayList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false);
        return new ThemeAdapter.Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.ivThemeThumb.setImageResource(arrayList.get(position).getThumb());
        // The listener is set again on every bind, so a recycled row reports the position it was
        // last bound to.
        holder.ivThemeThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the thumbnail still takes taps, but nothing happens.
                if (onItemClickListener != null)
                    onItemClickListener.OnClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView ivThemeThumb;

        public Holder(View itemView) {
            super(itemView);
            // The view is looked up once per holder, so binding does no search.
            ivThemeThumb = itemView.findViewById(R.id.ivThemeThumb);
        }
    }
}
