/*
 * Renders a selectable list of countries, each row showing a name, a flag drawable, and a checkbox
 * icon and card outline that reflect the model's selected flag. The adapter only displays that
 * state. Taps on a row go to OnItemClickListener with the position, and the code that toggles
 * isSelected must notify the adapter before the row is redrawn.
 */
package calendar.events.schedule.date.agenda.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calendar.events.schedule.date.agenda.Listener.OnItemClickListener;
import calendar.events.schedule.date.agenda.Model.CountryModel;
import calendar.events.schedule.date.agenda.R;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.Holder> {

    Context context;
    public List<CountryModel> arrayList;
    private OnItemClickListener onItemClickListener;

    public CountryAdapter(Context context, List<CountryModel> arrayList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        return new CountryAdapter.Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.tvCountryName.setText(arrayList.get(position).getCountryName());

        // Both branches set the icon and the stroke colour, so a recycled row never keeps the
        // checked look of the country it showed before.
        if (arrayList.get(position).isSelected()) {
            holder.ivChecked.setImageResource(R.drawable.baseline_check_box_24);
            holder.cvMain.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#1773FC")));
        }else {
            holder.ivChecked.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
            holder.cvMain.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
        }

        // getIcon must return a drawable resource id, since it is passed to setImageResource.
        holder.ivFlag.setImageResource(arrayList.get(position).getIcon());

        // Only the RelativeLayout with id parent takes the tap. The position is the one captured
        // at bind time.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null)
                    onItemClickListener.OnClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the constructor's list must not be null.
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvCountryName;
        ImageView ivChecked,ivFlag;
        RelativeLayout parent;
        MaterialCardView cvMain;

        public Holder(View itemView) {
            super(itemView);
            tvCountryName = itemView.findViewById(R.id.tvCountryName);
            ivChecked = itemView.findViewById(R.id.ivChecked);
            cvMain = itemView.findViewById(R.id.cvMain);
            ivFlag = itemView.findViewById(R.id.ivFlag);
            parent = itemView.findViewById(R.id.parent);
        }
    }

}
