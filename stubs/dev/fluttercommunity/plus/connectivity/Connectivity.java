// Stand-in for the connectivity plug-in's checker: getNetworkTypes gives the current connection types.
package dev.fluttercommunity.plus.connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

public final class Connectivity {
    private final ConnectivityManager manager;

    public Connectivity(ConnectivityManager manager) {
        this.manager = manager;
    }

    public List<String> getNetworkTypes() {
        List<String> types = new ArrayList<>();
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities != null) {
            int[] transports = {NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_ETHERNET,
                    NetworkCapabilities.TRANSPORT_VPN, NetworkCapabilities.TRANSPORT_CELLULAR,
                    NetworkCapabilities.TRANSPORT_BLUETOOTH};
            String[] names = {"wifi", "ethernet", "vpn", "mobile", "bluetooth"};
            for (int i = 0; i < transports.length; i++) {
                if (capabilities.hasTransport(transports[i])) {
                    types.add(names[i]);
                }
            }
        }
        // A network with none of these transports gives "none" here, where the plug-in can report
        // "other".
        if (types.isEmpty()) {
            types.add("none");
        }
        return types;
    }
}
