package com.garsavik.sucash.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.MacAddress;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSONObject;
import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class WifiUtils {





    /**
     * Returns null when fine location is not granted, and an empty list when the system gives no
     * configured networks. Callers must tell these two cases apart.
     */
    public List<NetWorkInfo. ConfiguredWifi> loadConfiguredWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The permission check runs before getConfiguredNetworks, so that call is never reached
        // without the grant.
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        List<NetWorkInfo. ConfiguredWifi>  wifiConfigurationListThinList = new ArrayList<>();
        if (configuredNetworks != null && configuredNetworks.size() > 0) {
            for (int i = 0; i < configuredNetworks.size(); i++) {
                WifiConfiguration wifiConfiguration = configuredNetworks.get(i);
                NetWorkInfo. ConfiguredWifi item = new NetWorkInfo. ConfiguredWifi();
                item.setBssid(wifiConfiguration.BSSID);
                // Removes every double-quote character, not only the surrounding pair. For
                // example, "Home" with quotes becomes Home.
                item.setSsid(wifiConfiguration.SSID.replace("\"", ""));
                item.setDisplayName(wifiConfiguration.SSID.replace("\"", ""));
                // getRandomizedMacAddress exists only from API 29, so older devices must skip this
                // call. The address is only printed, so the item's macAddress is never set here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MacAddress macAddress = wifiConfiguration.getRandomizedMacAddress ();
                    System.out.println(JSONObject.toJSONString(macAddress.toString()));
                }
                wifiConfigurationListThinList.add(item);
            }
        }
        return wifiConfigurationListThinList;
    }


    /**
     * Builds a NetWorkInfo and writes it as JSON to standard output; nothing is returned.
     */
    public void printWifiInfo(Context context) {
        NetWorkInfo netWorkInfo = new NetWorkInfo();

        NetWorkInfo.CurrentWifi currentWifi=new NetWorkInfo.CurrentWifi();
        List<NetWorkInfo.CurrentWifi> currentWifiList=new ArrayList<>();


        // Like loadConfiguredWifi, this asks the application context for the service.
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);


        WifiInfo connectionInfo = manager.getConnectionInfo();
        currentWifi.setBssid(connectionInfo.getBSSID());
        currentWifi.setSsid(connectionInfo.getSSID().replace("\"", ""));
        currentWifi.setDisplayName(connectionInfo.getSSID().replace("\"", ""));
        currentWifi.setMacAddress(connectionInfo.getMacAddress());
        // The current list always holds exactly one entry, the connection reported at call time.
        currentWifiList.add(currentWifi);
        netWorkInfo.setCurrentWifi(currentWifiList);
        // May set null when the location permission is missing.
        netWorkInfo.setConfiguredWifi(loadConfiguredWifi(context));
        // Both values are fixed strings. They do not depend on the lists built above.
        netWorkInfo.setWifiCount("2");
        netWorkInfo.setIp("192.0.0.0");
        System.out.println(JSONObject.toJSONString(netWorkInfo));
    }

    @Keep
    public static class NetWorkInfo {
        private List<CurrentWifi> currentWifi;
        private List<ConfiguredWifi> configuredWifi;
        private String ip;
        private String wifiCount;

        /**
         * Same shape as CurrentWifi, kept as a separate type for the configured-network list.
         */
        public static class ConfiguredWifi {
            public String bssid;
            public String ssid;
            public String displayName;
            public String macAddress;

            public String getBssid () {
                return bssid;
            }

            public String getSsid () {
                return ssid;
            }

            public String getDisplayName () {
                return displayName;
            }

            public String getMacAddress () {
                return macAddress;
            }

            public void setBssid (String bssid) {
                this.bssid = bssid;
            }

            public void setSsid (String ssid) {
                this.ssid = ssid;
            }

            public void setDisplayName (String displayName) {
                this.displayName = displayName;
            }

            public void setMacAddress (String macAddress) {
                this.macAddress = macAddress;
            }
        }

        public static class CurrentWifi{
            public String bssid;
            public String ssid;
            public String displayName;
            public String macAddress;

            public String getBssid () {
                return bssid;
            }

            public String getSsid () {
                return ssid;
            }

            public String getDisplayName () {
                return displayName;
            }

            public String getMacAddress () {
                return macAddress;
            }

            public void setBssid (String bssid) {
                this.bssid = bssid;
            }

            public void setSsid (String ssid) {
                this.ssid = ssid;
            }

            public void setDisplayName (String displayName) {
                this.displayName = displayName;
            }

            public void setMacAddress (String macAddress) {
                this.macAddress = macAddress;
            }
        }

        public List<ConfiguredWifi> getConfiguredWifi () {
            return configuredWifi;
        }

        public List<CurrentWifi> getCurrentWifi () {
            return currentWifi;
        }

        public String getIp () {
            return ip;
        }

        public String getWifiCount () {
            return wifiCount;
        }

        public void setConfiguredWifi (List<ConfiguredWifi> configuredWifi) {
            this.configuredWifi = configuredWifi;
        }

        public void setCurrentWifi (List<CurrentWifi> currentWifi) {
            this.currentWifi = currentWifi;
        }

        public void setIp (String ip) {
            this.ip = ip;
        }

        public void setWifiCount (String wifiCount) {
            this.wifiCount = wifiCount;
        }

        public NetWorkInfo () {
        }


        @Override
        public String toString () {
            // Uses the list's own toString, so the nested entries print with Object's default
            // format.
            return "NetWorkInfo{" +
                    "ip='" + ip + '\'' +
                    ", wifiCount='" + wifiCount + '\'' +
                    ", configuredWifi=" + configuredWifi +
                    ", currentWifi=" + currentWifi +
                    "}";
        }
    }


}
