/*
 * Mutable integer point whose equality and hash depend on x, y and z together.
 */
package app.graphics;

public class Point3D {
    public int x;
    public int y;
    public int z;
    public Point3D(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getY() {
        return y;
    }

    public int getX() {
        return x;
    }

    public int getZ() {
        return z;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setZ(int z) {
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // Point3D and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        Point3D point3D = (Point3D) o;
        if (x != point3D.x) return false;
        if (y != point3D.y) return false;
        return z == point3D.z;
    }

    @Override
    public int hashCode() {
        // Yields 31*(31*x + y) + z with int wraparound; (1, 2, 3) gives 31*33 + 3 = 1026, so
        // changing any coordinate changes the hash.
        int result = x;
        result = 31 * result + y;
        result = 31 * result + z;
        return result;
    }
}
