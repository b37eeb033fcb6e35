// A stand-in for JieLi's FatFile: one file on the watch.
package com.jieli.jl_fatfs.model;

public class FatFile {
    private final String name;
    private final String path;
    private final long size;

    public FatFile(String name, String path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "FatFile{path='" + path + "', size=" + size + "}";
    }
}
