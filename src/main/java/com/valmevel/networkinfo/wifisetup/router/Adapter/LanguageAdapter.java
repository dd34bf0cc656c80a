/*
 * Lists languages with an icon and a name and highlights one row as selected. The selected index
 * starts from the stored languagenumber value and moves to whichever row is tapped. Each tap
 * reports the chosen model to the listener and redraws only the old and new rows. The adapter
 * reads the stored index but never writes it.
 */
package com.valmevel.networkinfo.wifisetup.router.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmevel.networkinfo.databinding.ItemLanguageListBinding;
import com.valmevel.networkinfo.wifisetup.router.Model.LanguageDataModel;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {

    Context context;
    ArrayList<LanguageDataModel> arrayList;
    private final OnItemClickListener listener;
    /**
     * pos is the highlighted row and oldPos the row highlighted before the last tap; -1 matches no
     * adapter position, so nothing is highlighted until a language is stored or tapped.
     */
    int pos, oldPos;
    SpHelper spHelper;

    public LanguageAdapter(Context context, ArrayList<LanguageDataModel> arrayList, OnItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
        spHelper = new SpHelper(context);
        pos = spHelper.getIntValue("languagenumber", -1);
        oldPos = spHelper.getIntValue("languagenumber", -1);
    }

    public interface OnItemClickListener {
        void onClick(LanguageDataModel languageDataModel);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ItemLanguageListBinding binding;

        public MyViewHolder(ItemLanguageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            NewHelperResizer.getheightandwidth(binding.getRoot().getContext());

            NewHelperResizer.setSize(binding.itemLanguageParent, 1000, 200, true);
            NewHelperResizer.setSize(binding.languageIcon, 150, 150, true);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLanguageListBinding v = ItemLanguageListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The launcher icon is shown as a placeholder while each language image loads.
        Glide.with(context).load(arrayList.get(holder.getAdapterPosition()).getImage()).placeholder(R.mipmap.ic_launcher).centerCrop().into(holder.binding.languageIcon);
        holder.binding.languageName.setText(arrayList.get(holder.getAdapterPosition()).getName());
        // Background and text colour are both set in each branch because recycled rows keep
        // whatever the previous bind left.
        if (pos == holder.getAdapterPosition()) {
            holder.binding.itemLanguageParent.setBackgroundResource(R.drawable.effect_selected_language_bg);
            holder.binding.languageName.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.binding.itemLanguageParent.setBackgroundResource(R.drawable.effect_unselected_language_bg);
            holder.binding.languageName.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with row 2 selected, tapping row 5 sets oldPos to 2 and pos to 5, then
                // rows 2 and 5 rebind, so row 2 loses the highlight and row 5 gains it.
                oldPos = pos;
                pos = holder.getAdapterPosition();
                Log.e("TAG", "onBindViewHolder: $pos");
                // The listener runs before the rows redraw and receives the tapped model rather
                // than its index.
                listener.onClick(arrayList.get(holder.getAdapterPosition()));
                notifyItemChanged(oldPos);
                notifyItemChanged(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


}
