package app.util2;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * The name of a process, read from /proc; null when it can't be read.
 */
public class ProcessNames {

    public static String getProcessName(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String line = reader.readLine();
            return line == null ? null : line.trim();
        } catch (Exception e) {
            return null;
        }
    }
}
