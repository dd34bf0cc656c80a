/*
 * Shows the devices found by a subnet scan in a RecyclerView, one card per Device with its IP, MAC
 * and host name. The field labels and the fallback text for a missing MAC come from SpHelper by
 * key, with the app's string resources as defaults. The adapter keeps the caller's list rather
 * than a copy, so the caller changes that list and then notifies the adapter.
 */
package com.valmevel.networkinfo.wifisetup.router.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevel.networkinfo.databinding.ItemIpScannerBinding;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;
import com.stealthcopter.networktools.subnet.Device;

import java.util.ArrayList;

public class IpScannerAdapter extends RecyclerView.Adapter<IpScannerAdapter.ViewHolder> {

    private static final String TAG = "ConnDevAdapter";
    ArrayList<Device> deviceList;
    Context context;
    SpHelper spHelper;

    public IpScannerAdapter(ArrayList<Device> deviceList, Context context) {
        this.deviceList = deviceList;
        this.context = context;
        spHelper = new SpHelper(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemIpScannerBinding binding;

        public ViewHolder(ItemIpScannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            NewHelperResizer.getheightandwidth(binding.getRoot().getContext());
            // Card sizing is done once per holder rather than on each bind, since holders are
            // reused across rows.
            NewHelperResizer.setSize(binding.availableWifiNetworksCard, 1000, 350, true);
        }
    }

    /*
     * This method is for create layout for each row
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemIpScannerBinding v = ItemIpScannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Device device = deviceList.get(position);
        // Each label is read from SpHelper under its key, falling back to the matching string
        // resource when nothing is stored.
        holder.binding.ipAddress.setText(spHelper.getStringValue("ip_address", context.getResources().getString(R.string.ip_address)));
        holder.binding.macAddress.setText(spHelper.getStringValue("mac_address", context.getResources().getString(R.string.mac_address)));
        holder.binding.devName.setText(spHelper.getStringValue("device_name", context.getResources().getString(R.string.device_name)));
        holder.binding.ipAddressText.setText(device.ip);
        // A null or empty MAC shows the unknown label instead; IP and host name are set as given,
        // with no such fallback.
        if (device.mac != null && !device.mac.equals("")) {
            holder.binding.macAddressText.setText(device.mac);
        } else {
            holder.binding.macAddressText.setText(spHelper.getStringValue("unknown", context.getResources().getString(R.string.unknown)));
        }
        holder.binding.devNameText.setText(device.hostname);

    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }
}
