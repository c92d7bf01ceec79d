/*
 * Keeps one process-wide default consumer key and secret. Both are read from the shared Config
 * when the singleton is first built and then held unchanged, so later config edits are not picked
 * up by this instance.
 */
package com.cydania.rf.auth;

import com.cydania.rf.config.Config;

import java.util.logging.Logger;

public class ConsumerRegistry
{
    private static final Logger log = Logger.getLogger(ConsumerRegistry.class.getName());
    private static final String CONFIG_KEY_DEFAULT_CONSUMER_KEY = "mailmorweb.oauth.consumerkey";
    private static final String CONFIG_KEY_DEFAULT_CONSUMER_SECRET = "mailmorweb.oauth.consumersecret";

    private String defaultConsumerKey;
    private String defaultConsumerSecret;

    // Uses a default consumer key/secret retrieved from the config.
    private ConsumerRegistry()
    {
        defaultConsumerKey = Config.getInstance().getString(CONFIG_KEY_DEFAULT_CONSUMER_KEY, "");
        defaultConsumerSecret = Config.getInstance().getString(CONFIG_KEY_DEFAULT_CONSUMER_SECRET, "");
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so runs the constructor, only on
     * the first getInstance call. Class initialization is thread-safe, so no explicit locking is
     * needed.
     */
    private static class ConsumerRegistryHolder
    {
        private static final ConsumerRegistry INSTANCE = new ConsumerRegistry();
    }

    public static ConsumerRegistry getInstance()
    {
        return ConsumerRegistryHolder.INSTANCE;
    }

    
    public String getDefaultConsumerKey()
    {
        return defaultConsumerKey;
    }
    public String getDefaultConsumerSecret()
    {
        return defaultConsumerSecret;
    }
}
