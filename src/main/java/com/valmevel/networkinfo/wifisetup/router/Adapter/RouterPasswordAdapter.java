/*
 * Shows router default-login entries (brand, type, username, password) and narrows them by brand
 * and type text. dataSet is the caller's list and is what the RecyclerView displays. arraylist is
 * a separate list filled once from it in the constructor, and it is the full set every filter
 * starts from. filter empties dataSet, refills it from arraylist with the matching entries and
 * notifies the adapter, so the caller's list changes along with it.
 */
package com.valmevel.networkinfo.wifisetup.router.Adapter;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevel.networkinfo.databinding.RouterPasswordItemBinding;
import com.valmevel.networkinfo.wifisetup.router.Model.DataModel;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;

import java.util.ArrayList;
import java.util.Locale;

public class RouterPasswordAdapter extends RecyclerView.Adapter<RouterPasswordAdapter.ViewHolder> implements Filterable {
    private final ArrayList<DataModel> dataSet;
    Context context;
    /**
     * Full copy of the entries as given to the constructor; entries added to the caller's list
     * later are not in it, so the next filter call drops them.
     */
    private final ArrayList<DataModel> arraylist = new ArrayList<>();

    public RouterPasswordAdapter(Context context, ArrayList<DataModel> data) {
        this.context = context;
        this.dataSet = data;
        arraylist.addAll(data);
    }

    /**
     * Provide a reference to the type of views (custom ViewHolder)
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RouterPasswordItemBinding binding;

        public ViewHolder(RouterPasswordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            NewHelperResizer.getheightandwidth(binding.getRoot().getContext());

            NewHelperResizer.setSize(binding.parentLayout, 976, 112, true);
            // Each text field scrolls on its own, so long values stay readable inside the fixed
            // row height.
            binding.txtBrand.setMovementMethod(new ScrollingMovementMethod());
            binding.txtType.setMovementMethod(new ScrollingMovementMethod());
            binding.txtUsername.setMovementMethod(new ScrollingMovementMethod());
            binding.txtPassword.setMovementMethod(new ScrollingMovementMethod());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RouterPasswordItemBinding v = RouterPasswordItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An entry that fails to bind is logged, and the row keeps whatever it showed before.
        try {
            holder.binding.txtBrand.setText(dataSet.get(position).getBrand());
            holder.binding.txtPassword.setText(dataSet.get(position).getPassword());
            holder.binding.txtType.setText(dataSet.get(position).getType());
            holder.binding.txtUsername.setText(dataSet.get(position).getUsername());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * models matches the brand and query matches the type, both as case-insensitive substrings.
     * Example: models "ac" and query "ad" keep an entry with brand "Acme" and type "ADSL"; with
     * models empty only the type is checked, and with both empty every entry returns. A null
     * argument throws inside the try after dataSet was cleared, so the list stays empty and no
     * notify is sent.
     */
    public void filter(String models, String query) {

        try {
            // Clearing first means dataSet is rebuilt from the full set on each call rather than
            // narrowed further.
            dataSet.clear();
            if (!models.isEmpty() && !query.isEmpty()) {
                // Entries with a null type are skipped by both type-matching branches.
                for (DataModel at : arraylist) {
                    if (at.getType() != null && at.getType().toLowerCase(Locale.getDefault()).contains(query.toLowerCase()) && at.getBrand().toLowerCase(Locale.getDefault()).contains(models.toLowerCase())) {
                        try {
                            dataSet.add(at);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }


            } else if (!query.isEmpty()) {

                for (DataModel at : arraylist) {
                    if (at.getType() != null && at.getType().toLowerCase(Locale.getDefault()).contains(query.toLowerCase())) {
                        try {
                            dataSet.add(at);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            } else if (!models.isEmpty()) {
                for (DataModel at : arraylist) {
                    if (at.getBrand().toLowerCase(Locale.getDefault()).contains(models.toLowerCase())) {
                        try {
                            dataSet.add(at);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (models.isEmpty()) {
                for (DataModel at : arraylist) {
                    try {
                        dataSet.add(at);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // One full refresh follows the rebuild, as rows can be removed and added anywhere.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public Filter getFilter() {
        return null;
    }
}
