/*
 * Each log call checks visibleLogEnabled, stamps the message with the local time to the
 * millisecond and keeps it in the in-memory lines list. When writeLogToFile is on as well, it
 * appends the line to the file that LogFileManager holds, reopening the file for every message.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The launcher's visible log: while the visible log setting is on, each message is kept with its
 * time and, when writing to a file is on too, appended to this run's visible log file.
 */
public final class UserVisibleLogger {
    public final PreferenceStore settings;
    public final LogFileManager globalState;
    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());
    /**
     * SimpleDateFormat is not thread-safe, so format is called only while holding this formatter's
     * own lock.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);

    public UserVisibleLogger(PreferenceStore settings, LogFileManager globalState) {
        this.settings = settings;
        this.globalState = globalState;
    }

    public void log(String message) {
        if (!Boolean.TRUE.equals(settings.visibleLogEnabled.get())) {
            return;
        }
        String line;
        synchronized (timeFormat) {
            line = timeFormat.format(new Date()) + " " + message;
        }
        lines.add(line);
        if (Boolean.TRUE.equals(settings.writeLogToFile.get())) {
            File file = globalState.logFile;
            // Appends from concurrent calls run one at a time, so lines don't interleave. A failed
            // write is only logged as a warning, and the line stays in lines.
            synchronized (this) {
                try (Writer writer = new FileWriter(file, true)) {
                    writer.write(line);
                    writer.write('\n');
                } catch (IOException e) {
                    Log.w("UserVisibleLogger", "Can't write to " + file, e);
                }
            }
        }
    }
}
