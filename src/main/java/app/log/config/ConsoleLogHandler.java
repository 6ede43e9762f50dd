/*
 * Prints log records to standard output as one padded line per record, followed by any stack
 * trace. The handler accepts every level and flushes after each record so lines appear at once.
 * PaddedFormatter builds each line from the thread name, level, time, the tail of the source
 * class, the method and the message.
 */
package app.log.config;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

public class ConsoleLogHandler extends StreamHandler {

    public ConsoleLogHandler()
    {
        super(System.out, new PaddedFormatter());
        // Level.ALL lets the handler pass every record, which leaves filtering to the loggers.
        this.setLevel(Level.ALL);
    }

    @Override
    public void publish(LogRecord record)
    {
        super.publish(record);
        flush();
    }

    /**
     * Only flushes and skips super.close, so System.out is not closed when the handler is removed.
     */
    @Override
    public void close()
    {
        flush();
    }

    public static class PaddedFormatter extends Formatter {

        /**
         * Appends spaces until the string reaches the given length, so "main" with 32 becomes main
         * plus 28 spaces; a string that is already as long or longer comes back unchanged.
         */
        public String padRight(String string, int length)
        {
            if (string.length() >= length)
            {
                return string;
            }
            while (string.length() < length)
            {
                string += " ";
            }
            return string;
        }

        @Override
        public String format(LogRecord record)
        {
            StringBuffer buffer = new StringBuffer(180);

            // A fresh SimpleDateFormat on each call means no formatter state is shared between
            // threads; kk is the hour from 1 to 24 and SS the milliseconds.
            DateFormat dateFormatter = new SimpleDateFormat("kk:mm:ss,SS");

            // The thread name is read from the publishing thread at format time, not taken from
            // the record.
            buffer.append("[").append(padRight(Thread.currentThread().getName(), 32)).append("] ").append(padRight(record.getLevel().toString(), 12)).append(" - ").append(padRight(dateFormatter.format(new Date(record.getMillis())), 24)).append(" - ").append(tail(record.getSourceClassName(), 30)).append('#').append(
                    record.getSourceMethodName()).append(": ").append(formatMessage(record)).append("\n");

            Throwable t = record.getThrown();
            if (t != null)
            {
                StringWriter sw = new StringWriter();
                t.printStackTrace(new PrintWriter(sw, true));
                buffer.append(sw.toString());
            }
            return buffer.toString();
        }

        /**
         * Keeps the last count characters, so a 40-character class name with count 30 loses its
         * first 10 characters and the package prefix is cut first.
         */
        public String tail(String source, int count)
        {
            return source.length() > count ? source.substring(source.length() - count) : source;
        }
    }
}
