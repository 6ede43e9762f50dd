/*
 * Sends log messages to the Android system log under a fixed tag and turns each java.util.logging
 * level into an Android priority through toAndroidPriority. A static probe records once, at class
 * load, whether android.util.Log can be found, and isAndroidLogAvailable exposes that result. Both
 * log methods drop messages at Level.OFF and otherwise write straight through Log.println.
 */
package app.log.android;

import android.util.Log;

import app.keys.LogSink;

import java.util.logging.Level;

public class AndroidLogger implements LogSink {

    
    public final String      tag;
    public static final boolean ANDROID_LOG_AVAILABLE;
    
    static{
        boolean available = false;
        try
        {
            Class.forName("android.util.Log");
            available = true;
        }
        catch (ClassNotFoundException ignored)
        {
        }
        ANDROID_LOG_AVAILABLE = available;
    }
    
    public AndroidLogger(String loggerName)
    {
        this.tag = loggerName;
    }
    
    @Override
    public void log(Level level, String message, Throwable throwable)
    {
        if (level != Level.OFF)
        {
            // The stack trace text is joined to the message with a newline, so both go out as one
            // entry at the same priority.
            Log.println(toAndroidPriority(level), tag, message + "\n" + Log.getStackTraceString(throwable));
        }
    }
    
    @Override
    public void log(Level level, String message)
    {
        if (level != Level.OFF)
        {
            Log.println(toAndroidPriority(level), tag, message);
        }
    }
    
    /**
     * Check whether platform logging is available.
     * 
     * @return true when running on Android, false otherwise
     */
    public static boolean isAndroidLogAvailable()
    {
        return ANDROID_LOG_AVAILABLE;
    }
    
    /**
     * Maps by numeric level ranges: values below FINE (500) give VERBOSE, below INFO (800) DEBUG,
     * below WARNING (900) INFO, below SEVERE (1000) WARN, and the rest ERROR. For example, CONFIG
     * (700) lands in DEBUG, and Level.ALL, the smallest int, lands in VERBOSE.
     */
    public final int toAndroidPriority(Level level)
    {
        int levelValue = level.intValue();
        if (levelValue < Level.FINE.intValue())
        {
            return Log.VERBOSE;
        }
        else if (levelValue < Level.INFO.intValue())
        {
            return Log.DEBUG;
        }
        else if (levelValue < Level.WARNING.intValue())
        {
            return Log.INFO;
        }
        else if (levelValue < Level.SEVERE.intValue())
        {
            return Log.WARN;
        }
        else
        {
            return Log.ERROR;
        }
    }
}
