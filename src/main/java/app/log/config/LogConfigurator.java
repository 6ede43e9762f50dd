package app.log.config;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * Loads a java.util.logging configuration and installs its root handlers itself.
 */
public class LogConfigurator {

    public static final String DEFAULT_CONFIG_FILE = "default-logging.properties";

    /**
     * Activates handlers set in provided configuration file. If no configuration file is provided it attempts to load
     * configuration from file named {@link LogConfigurator#DEFAULT_CONFIG_FILE
     * DEFAULT_CONFIG_FILE} in the classpath. If the default file is not found in classpath no changes to logging
     * configuration is performed.
     * 
     * If the {@code java.util.logging.config.file} system property is set, no changes to logging configuration are
     * performed.
     * 
     * @param inputStream
     *            the input stream or {@code null} if default configuration should be used
     */
    public static void configure(InputStream inputStream) throws Exception
    {
        // Check whether file specified by system property was loaded already
        if (System.getProperty("java.util.logging.config.file") != null)
        {
            return;
        }

        // Check whether to load configuration from supplied file or default configuration file provided in jar
        InputStream fileToLoad;
        // A null argument falls back to the classpath default through the context class loader.
        if (inputStream == null)
        {
            inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(DEFAULT_CONFIG_FILE);
            if (inputStream == null)
            {
                // No logging config file provided and no default found, nothing to do
                return;
            }
            fileToLoad = inputStream;
        }
        else
        {
            fileToLoad = inputStream;
        }

        // Load and set predefined configuration from supplied input stream
        List<String> handlers = new ArrayList<String>();
        // The "handlers" key must be stripped before readConfiguration, so LogManager does not
        // create those handlers itself. They are created below through the context class loader
        // instead.
        InputStream is = stripHandlers(fileToLoad, handlers);
        // readConfiguration resets the LogManager. That is why the root handlers are installed
        // only after this call.
        LogManager.getLogManager().readConfiguration(is);
        // If a handler class fails to load or instantiate, the exception propagates after the
        // configuration has already been applied.
        setRootHandlers(createHandlers(handlers));
    }
    
    /**
     * Replaces every existing root handler. Null entries are skipped, and an empty array leaves
     * the root logger with no handlers.
     */
    public static void setRootHandlers(Handler... handlers){
        Logger rootLogger = LogManager.getLogManager().getLogger("");
        for (Handler h : rootLogger.getHandlers())
          rootLogger.removeHandler(h);
        for(Handler h : handlers)
            if(h != null)
                LogManager.getLogManager().getLogger("").addHandler(h);
    }
    
    /**
     * Each class needs an accessible no-arg constructor. The first failure aborts the whole call.
     */
    public static Handler[] createHandlers(List<String> handlerClassNames) throws Exception
    {
        List<Handler> handlers = new ArrayList<Handler>();
        for (String handlerClassName : handlerClassNames)
        {
            Handler handler = (Handler)Thread.currentThread().getContextClassLoader().loadClass(handlerClassName).newInstance();
            handlers.add(handler);
        }
        return handlers.toArray(new Handler[handlers.size()]);
    }
    
    /**
     * Method loads configuration file and strips all handler configuration from it. The " handlers" configuration keys
     * will be removed. It is possible to add handlers to application configuration vie " .handlers" configuration
     * keys (starting with dot).
     * 
     * @param input
     *            input stream with configuration file
     * @param handlers
     *            receives the handler class names found under the "handlers" key
     * @return the input stream with stripped handlers
     * @throws IOException
     *             if the configuration file cannot be loaded
     */
    public static InputStream stripHandlers(InputStream input, List<String> handlers) throws IOException
    {
        Properties properties = new Properties();
        properties.load(input);

        StringBuilder buffer = new StringBuilder();
        List<String> handlersList = new ArrayList<String>();

        for (Map.Entry<Object, Object> element : properties.entrySet())
        {
            // Only the exact key "handlers" is removed. Keys such as ".handlers" or "x.handlers"
            // pass through unchanged.
            if (element.getKey().equals("handlers"))
            {
                handlersList.add(element.getValue().toString());
            }
            else
            {
                buffer.append(element.getKey()).append("=").append(element.getValue()).append("\n");
            }
        }

        for (String handlerString : handlersList)
        {
            // Names are split on whitespace and commas. For example, "a.B, c.D" yields the two names "a.B"
            // and "c.D".
            String[] handlersArray = handlerString.trim().split("[\\s,]+");
            for (String handler : handlersArray)
            {
                if (handler.trim().length() > 0)
                {
                    handlers.add(handler.trim());
                }
            }
        }

        // ISO-8859-1 matches the encoding Properties.load uses when reading the rewritten stream.
        return new ByteArrayInputStream(buffer.toString().getBytes("ISO-8859-1"));
    }

    /**
     * Configure logging using the default logging properties file.
     * 
     * @throws Exception
     *             if the default file configuration file cannot be loaded
     */
    public static void configureDefault() throws Exception
    {
        configure(null);
    }
}
