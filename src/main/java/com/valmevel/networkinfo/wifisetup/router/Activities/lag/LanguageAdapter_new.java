/*
 * Binds a list of language entries to RecyclerView rows and keeps a single selection among them.
 * Each bind paints a row from its model's select flag. A tap clears every flag, sets the tapped
 * one and reports that model to the OnClickItemListener, so the host learns the choice while the
 * list redraws it. The list is held by reference, so flags changed here are visible to whoever
 * supplied it.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities.lag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;

import java.util.List;

public class LanguageAdapter_new extends RecyclerView.Adapter<LanguageAdapter_new.MyViewHolder> {
    public List<LanguageModel_new> languageList;
    Context context;
    OnClickItemListener mOnClickItemListener;

    public LanguageAdapter_new(List<LanguageModel_new> languageList, Context context, OnClickItemListener listener) {
        this.languageList = languageList;
        this.context = context;
        this.mOnClickItemListener = listener;
    }

    @Override
    public LanguageAdapter_new.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.language_item_new, parent, false);

        return new LanguageAdapter_new.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final LanguageAdapter_new.MyViewHolder holder, final int position) {

        holder.flag_img.setImageResource(languageList.get(holder.getAdapterPosition()).drawRes);
        holder.language_name.setText(languageList.get(holder.getAdapterPosition()).lan_name);

        // The select flag alone decides the look: a selected row gets the selected background with
        // white text, and every other row the unselected background with black text.
        if (languageList.get(holder.getAdapterPosition()).select) {
            holder.item_language_parent.setBackgroundResource(R.drawable.effect_selected_language_bg);
            holder.language_name.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.item_language_parent.setBackgroundResource(R.drawable.effect_unselected_language_bg);
            holder.language_name.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        // The position is read again when the tap happens, not captured at bind time. Order
        // matters: unSelectAll first clears every row, then the tapped row is set and redrawn, so
        // only that row ends up selected. With 17 rows, a tap queues 17 change notices plus one
        // more for the tapped row, and only then is the listener told.
        holder.itemView.setOnClickListener(view -> {
            unSelectAll();
            languageList.get(holder.getAdapterPosition()).setSelect(true);
            notifyItemChanged(holder.getAdapterPosition());
            mOnClickItemListener.onClickItem(languageList.get(holder.getAdapterPosition()));
        });

    }

    /**
     * Clears every model's flag and notifies each row, so all of them rebind with the unselected
     * look before the tapped row is set again.
     */
    public void unSelectAll() {
        for (int i = 0; i < languageList.size(); i++) {
            languageList.get(i).setSelect(false);
            notifyItemChanged(i);
        }
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public interface OnClickItemListener {
        void onClickItem(LanguageModel_new languageModel);
    }

    /**
     * Inner rather than static, so the constructor can reach the adapter's context for the
     * resizer, which is called on each holder creation before the two setSize calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView select;
        ConstraintLayout parent;
        ConstraintLayout item_language_parent;
        ImageView flag_img;
        TextView language_name;

        public MyViewHolder(View view) {
            super(view);
            flag_img = view.findViewById(R.id.language_icon);
            parent = view.findViewById(R.id.item_language_parent);
            language_name = view.findViewById(R.id.language_name);
            item_language_parent = view.findViewById(R.id.item_language_parent);

            NewHelperResizer.getheightandwidth(context);

            NewHelperResizer.setSize(flag_img, 150, 150,true);
            NewHelperResizer.setSize(parent, 1000, 200,true);
        }
    }

}
