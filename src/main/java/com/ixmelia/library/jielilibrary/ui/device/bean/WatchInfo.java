/*
 * Pairs a dial file on the watch with the watch path of its custom background, and can be passed
 * between Android components as a Parcelable. writeToParcel flattens the FatFile into its name,
 * path and size, followed by the background path. CREATOR reads them back in that same order to
 * build a new FatFile, so the two must change together. A null background path survives the round
 * trip, so hasCustomBg gives the same answer after unparceling.
 */
package com.ixmelia.library.jielilibrary.ui.device.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jieli.jl_fatfs.model.FatFile;

/**
 * One dial on the watch: its file, and the watch path of its custom background (null when it has none).
 */
public class WatchInfo implements Parcelable {
    private final FatFile watchFile;
    private final String customBgFatPath;

    public WatchInfo(FatFile watchFile, String customBgFatPath) {
        this.watchFile = watchFile;
        this.customBgFatPath = customBgFatPath;
    }

    public FatFile getWatchFile() {
        return watchFile;
    }

    public String getName() {
        return watchFile.getName();
    }

    public String getCustomBgFatPath() {
        return customBgFatPath;
    }

    public boolean hasCustomBg() {
        return customBgFatPath != null;
    }

    public boolean isCustomBgEnabled() {
        // This gives the same answer as hasCustomBg: a dial counts as enabled exactly when it has
        // a background path.
        return hasCustomBg();
    }

    @Override
    public String toString() {
        return "WatchInfo{watchFile=" + watchFile + ", customBgFatPath='" + customBgFatPath + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(watchFile.getName());
        dest.writeString(watchFile.getPath());
        dest.writeLong(watchFile.getSize());
        dest.writeString(customBgFatPath);
    }

    public static final Creator<WatchInfo> CREATOR = new Creator<WatchInfo>() {
        @Override
        public WatchInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so name, path, size and background path are
            // read in the order writeToParcel wrote them.
            return new WatchInfo(new FatFile(in.readString(), in.readString(), in.readLong()), in.readString());
        }

        @Override
        public WatchInfo[] newArray(int size) {
            return new WatchInfo[size];
        }
    };
}
