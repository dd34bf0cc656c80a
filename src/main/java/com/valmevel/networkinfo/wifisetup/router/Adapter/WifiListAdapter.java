/*
 * Shows Wi-Fi scan results in a RecyclerView, one row per ScanResult with its name and raw
 * security string. Empty SSIDs get a hidden-network label. The row whose BSSID matches the current
 * connection gets a connected label appended. Labels come from SpHelper, with the string resources
 * as defaults.
 */
package com.valmevel.networkinfo.wifisetup.router.Adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevel.networkinfo.databinding.ItemWifiListBinding;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

import java.util.List;

public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.MyViewHolder> {

    Context context;
    List<ScanResult> arrayList;
    WifiManager manager;
    SpHelper spHelper;

    public interface OnWifiClickListener {
        void onWifiClick(ScanResult scanResult);
    }

    /**
     * The holder is inner rather than static so it can use the adapter's context for sizing.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemWifiListBinding binding;

        public MyViewHolder(ItemWifiListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            NewHelperResizer.getheightandwidth(context);
            NewHelperResizer.setSize(binding.mainLayHolder, 1000, 200, true);
            NewHelperResizer.setSize(binding.wifiIcon, 160, 160, true);
        }
    }

    public WifiListAdapter(Context context, List<ScanResult> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        spHelper = new SpHelper(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWifiListBinding v = ItemWifiListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // This is set on every bind so that long names and security strings scroll within the row.
        holder.binding.networkName.setMovementMethod(new ScrollingMovementMethod());
        holder.binding.security.setMovementMethod(new ScrollingMovementMethod());

        String strName = arrayList.get(holder.getAdapterPosition()).SSID;
        // An empty SSID is replaced by the hidden_ssid label before the connected check, so a
        // hidden connected network still gets both labels.
        if (strName.equals("")) {
            strName = spHelper.getStringValue("hidden_ssid", context.getResources().getString(R.string.hidden_ssid));
        }

        // WifiManager comes from the application context and is fetched again on every bind.
        manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // capabilities is shown unparsed, exactly as the scan reports it.
        holder.binding.security.setText(arrayList.get(holder.getAdapterPosition()).capabilities);

        int numberOfLevels = 5;
        WifiManager.calculateSignalLevel(arrayList.get(holder.getAdapterPosition()).level, numberOfLevels);


        // BSSIDs are compared ignoring case; with no connection the current BSSID can be null, and
        // equalsIgnoreCase then returns false, so no label is added. Example: SSID "HomeNet" with
        // a matching BSSID shows as "HomeNet [" plus the connected label plus "]".
        if (arrayList.get(position).BSSID.equalsIgnoreCase(manager.getConnectionInfo().getBSSID())) {
            strName = strName + " [" + spHelper.getStringValue("connected", context.getResources().getString(R.string.connected)) + "]";
        }

        holder.binding.networkName.setText(strName);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


}
