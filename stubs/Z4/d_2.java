// Stand-in for the connectivity plug-in's checker: n gives the current connection types.
package Z4;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final ConnectivityManager manager;

    public d_2(ConnectivityManager manager) {
        this.manager = manager;
    }

    public List<String> n() {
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
        if (types.isEmpty()) {
            types.add("none");
        }
        return types;
    }
}
