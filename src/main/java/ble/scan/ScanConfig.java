/*
 * Holds the settings for one BLE scan: service UUID filter, name list, single name, duplicate and
 * legacy flags, and a timeout. The config and its builder start from the same defaults: null
 * filters, false flags and 10000 ms. build creates a config and fills it through applyTo, which
 * copies all six builder fields using the static setters at the bottom of the class.
 */
package ble.scan;

import java.util.UUID;

public class ScanConfig {


    public UUID[] serviceUuids;
    public String[] names;
    public String name;
    public boolean reportDuplicates;

    public boolean includeLegacy;
    public long timeoutMillis;

    {
        // The instance initialiser runs for every construction, so a new ScanConfig carries these
        // defaults until applyTo or the static setters overwrite them.
        serviceUuids = null;
        names = null;
        name = null;
        reportDuplicates = false;
        includeLegacy = false;
        // Default timeout is 10000 ms, that is, ten seconds.
        timeoutMillis = 10000;
    }

    public String getName() {
        return name;
    }

    public String[] getNames() {
        return names;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public UUID[] getServiceUuids() {
        return serviceUuids;
    }

    public boolean isReportDuplicates() {
        return reportDuplicates;
    }

    public boolean isIncludeLegacy() {
        return includeLegacy;
    }

    /**
     * Builder setters return the builder so calls can be chained before build.
     */
    public static class ScanConfigBuilder{
        public UUID[] serviceUuids;
        public String[] names;
        public String name;
        public boolean reportDuplicates;

        public boolean includeLegacy;
        public long timeoutMillis;

        {
            serviceUuids = null;
            names = null;
            name = null;
            reportDuplicates = false;
            includeLegacy = false;
            timeoutMillis = 10000;
        }

        public ScanConfig build() {
            ScanConfig config = new ScanConfig();
            applyTo(config);
            return config;
        }

        /**
         * Overwrites every field of the given config, including ones still at their defaults here,
         * and assigns the array references as they are.
         */
        public void applyTo(ScanConfig config){
            ScanConfig.setServiceUuids(config, serviceUuids);
            ScanConfig.setNames(config, names);
            ScanConfig.setName(config, name);
            ScanConfig.setReportDuplicates(config, reportDuplicates);
            ScanConfig.setIncludeLegacy(config, includeLegacy);
            ScanConfig.setTimeoutMillis(config, timeoutMillis);
        }

        public ScanConfigBuilder setServiceUuids(UUID[] serviceUuids) {
            this.serviceUuids = serviceUuids;
            return this;
        }

        public ScanConfigBuilder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * The legacy flag is set only through this method, together with the name list.
         */
        public ScanConfigBuilder setNames(boolean includeLegacy, String... names) {
            this.includeLegacy = includeLegacy;
            this.names = names;
            return this;
        }

        public ScanConfigBuilder setReportDuplicates(boolean reportDuplicates) {
            this.reportDuplicates = reportDuplicates;
            return this;
        }
        public ScanConfigBuilder setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }
    }

    /**
     * Each static setter writes one field of the given config and returns the value it was given.
     */
    public static UUID[] setServiceUuids(ScanConfig config,UUID[] serviceUuids) {config.serviceUuids = serviceUuids;return serviceUuids;}
    public static String[] setNames(ScanConfig config,String[] names) {config.names = names;return names;}
    public static String setName(ScanConfig config,String name) {config.name = name;return name;}
    public static boolean setReportDuplicates(ScanConfig config,boolean reportDuplicates) {config.reportDuplicates = reportDuplicates;return reportDuplicates;}
    public static boolean setIncludeLegacy(ScanConfig config,boolean includeLegacy) {config.includeLegacy = includeLegacy;return includeLegacy;}
    public static long setTimeoutMillis(ScanConfig config,long timeoutMillis) {config.timeoutMillis = timeoutMillis;return timeoutMillis;}

}
