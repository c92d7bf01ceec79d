/*
 * Builds one Config on first use through the holder class, loading the file then and never again.
 * A missing file only logs a warning and leaves the properties empty, so lookups fall back to
 * system properties and defaults; a read failure is logged the same way.
 */
package com.cydania.rf.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Settings read from config.properties on the classpath; a Java system property of the same name
 * overrides a file entry.
 */
public class Config
{
    private static final Logger log = Logger.getLogger(Config.class.getName());
    private static final String CONFIG_FILE = "/config.properties";

    private final Properties properties = new Properties();

    private Config()
    {
        try(InputStream in = Config.class.getResourceAsStream(CONFIG_FILE)) {
            if(in != null) {
                properties.load(in);
            } else {
                log.warning("No " + CONFIG_FILE + " on the classpath.");
            }
        } catch(IOException ex) {
            log.log(Level.WARNING, "Failed to read " + CONFIG_FILE, ex);
        }
    }

    private static class ConfigHolder
    {
        private static final Config INSTANCE = new Config();
    }

    public static Config getInstance()
    {
        return ConfigHolder.INSTANCE;
    }

    public String getString(String key, String defaultValue)
    {
        // Precedence: a system property, then the file entry, then defaultValue; with the file
        // saying a and the system property b, the answer is b.
        return System.getProperty(key, properties.getProperty(key, defaultValue));
    }
}
