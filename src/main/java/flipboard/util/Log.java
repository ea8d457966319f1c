/*
 * A named wrapper over Android logging that uses the name as the tag.
 */
package flipboard.util;

public class Log {
    public static final Log main = new Log("main");
    final String name;

    public Log(String name) {
        this.name = name;
    }

    public void info(String format, Object... args) {
        // The message goes through String.format, so a literal '%' in it must be written as "%%".
        android.util.Log.i(name, String.format(format, args));
    }

    public void warning(String format, Object... args) {
        android.util.Log.w(name, String.format(format, args));
    }

    public void error(Throwable t) {
        // Logs the throwable's text as the message together with its stack trace.
        android.util.Log.e(name, String.valueOf(t), t);
    }
}
