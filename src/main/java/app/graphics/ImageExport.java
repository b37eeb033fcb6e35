/*
 * Bundles the settings for writing one Android Bitmap out: pixel width and height, compression
 * format and quality, a path and name, and a Point3D. The constructor fills every field and the
 * getters return them unchanged, though the public fields can also be written directly.
 */
package app.graphics;

import android.graphics.Bitmap;

public class ImageExport {
    public Bitmap.CompressFormat format;
    public int quality;
    public String path;
    public String name;
    /**
     * Kept by reference, so later edits to the passed point show up here.
     */
    public Point3D point;
    public int width;
    public int height;

    public ImageExport(int width, int height, Bitmap.CompressFormat format, int quality, String path, String name, Point3D point) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.path = path;
        this.name = name;
        this.point = point;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public Point3D getPoint() {
        return point;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
