/*
 * Holds nine int player cache settings with defaults, plus a chained builder that carries the same
 * defaults. Setters on PlayerConfigBuilder change the builder and return it; build() passes it to
 * the PlayerConfig constructor, which copies all nine values through the builder's static getters.
 * The defaults appear twice, in the field initializers here and in the builder, so a changed
 * default must be changed in both places for a null builder and a fresh builder to give the same
 * config.
 */
package app.liveplayer;

public class PlayerConfig {

    /**
     * 最小缓存大小
     */
    public int minCacheSize = 32;

    /**
     * 最大缓存大小
     */
    public int maxCacheSize = 72;
    /**
     * 已过期字段
     */
    @Deprecated
    public int cacheFlushInterval = 15;
    /**
     * 已过期字段
     */
    @Deprecated
    public int cacheSizeLimit = 50;

    /**
     * cacheWaitTime and cacheDelay are, besides the two cache sizes, the only settings here
     * without a deprecation mark; all fields stay public and writable after construction.
     */
    public int cacheWaitTime = 20;

    /**
     * 已过期字段
     */
    @Deprecated
    public int cacheRetryCount = 40;
    /**
     * 已过期字段
     */
    @Deprecated
    public int cacheCheckInterval = 30;
    /**
     * 已过期字段
     */
    @Deprecated
    public int cacheMaxRetry = 50;

    public int cacheDelay = 20;

    public PlayerConfig(PlayerConfigBuilder builder) {
        // A null builder leaves every field at its initializer default, e.g. minCacheSize 32 and
        // maxCacheSize 72; no value is range-checked, so a min above the max passes through as
        // given.
        if (builder != null) {
            minCacheSize = PlayerConfigBuilder.getMinCacheSize(builder);
            maxCacheSize = PlayerConfigBuilder.getMaxCacheSize(builder);
            cacheFlushInterval = PlayerConfigBuilder.getCacheFlushInterval(builder);
            cacheSizeLimit = PlayerConfigBuilder.getCacheSizeLimit(builder);
            cacheWaitTime = PlayerConfigBuilder.getCacheWaitTime(builder);
            cacheCheckInterval = PlayerConfigBuilder.getCacheCheckInterval(builder);
            cacheMaxRetry = PlayerConfigBuilder.getCacheMaxRetry(builder);
            cacheRetryCount = PlayerConfigBuilder.getCacheRetryCount(builder);
            cacheDelay = PlayerConfigBuilder.getCacheDelay(builder);
        }
    }

    public static final class PlayerConfigBuilder {
        public int minCacheSize = 32;
        public int maxCacheSize = 72;
        public int cacheFlushInterval = 15;
        public int cacheSizeLimit = 50;
        public int cacheWaitTime = 20;
        public int cacheRetryCount = 40;
        public int cacheCheckInterval = 30;
        public int cacheMaxRetry = 50;
        public int cacheDelay = 20;

        /**
         * The static getters take the builder as an argument rather than reading this; each one
         * returns the matching public field.
         */
        public static int getMinCacheSize(PlayerConfigBuilder builder) {
            return builder.minCacheSize;
        }

        public static int getMaxCacheSize(PlayerConfigBuilder builder) {
            return builder.maxCacheSize;
        }

        public static int getCacheFlushInterval(PlayerConfigBuilder builder) {
            return builder.cacheFlushInterval;
        }

        public static int getCacheSizeLimit(PlayerConfigBuilder builder) {
            return builder.cacheSizeLimit;
        }

        public static int getCacheWaitTime(PlayerConfigBuilder builder) {
            return builder.cacheWaitTime;
        }

        public static int getCacheCheckInterval(PlayerConfigBuilder builder) {
            return builder.cacheCheckInterval;
        }

        public static int getCacheMaxRetry(PlayerConfigBuilder builder) {
            return builder.cacheMaxRetry;
        }

        public static int getCacheRetryCount(PlayerConfigBuilder builder) {
            return builder.cacheRetryCount;
        }

        public static int getCacheDelay(PlayerConfigBuilder builder) {
            return builder.cacheDelay;
        }

        /**
         * Each setter writes one field and returns the same builder, so new
         * PlayerConfigBuilder().setMinCacheSize(16).setMaxCacheSize(64).build() yields min 16, max
         * 64 and the builder defaults for the other seven fields.
         */
        public PlayerConfigBuilder setCacheCheckInterval(int cacheCheckInterval) {
            this.cacheCheckInterval = cacheCheckInterval;
            return this;
        }

        /**
         * 已过期字段
         */
        @Deprecated
        public PlayerConfigBuilder setCacheSizeLimit(int cacheSizeLimit) {
            this.cacheSizeLimit = cacheSizeLimit;
            return this;
        }

        public PlayerConfigBuilder setMaxCacheSize(int maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        /**
         * 已过期字段
         */
        @Deprecated
        public PlayerConfigBuilder setCacheFlushInterval(int cacheFlushInterval) {
            this.cacheFlushInterval = cacheFlushInterval;
            return this;
        }

        public PlayerConfigBuilder setCacheWaitTime(int cacheWaitTime) {
            this.cacheWaitTime = cacheWaitTime;
            return this;
        }

        /**
         * 已过期字段
         */
        @Deprecated
        public PlayerConfigBuilder setCacheMaxRetry(int cacheMaxRetry) {
            this.cacheMaxRetry = cacheMaxRetry;
            return this;
        }

        public PlayerConfigBuilder setMinCacheSize(int minCacheSize) {
            this.minCacheSize = minCacheSize;
            return this;
        }

        /**
         * Each call makes a new PlayerConfig from the builder's current int values, so later
         * setter calls do not change configs already built.
         */
        public PlayerConfig build() {
            return new PlayerConfig(this);
        }

        public PlayerConfigBuilder setCacheDelay(int cacheDelay) {
            this.cacheDelay = cacheDelay;
            return this;
        }

        /**
         * 已过期字段
         */
        @Deprecated
        public PlayerConfigBuilder setCacheRetryCount(int cacheRetryCount) {
            this.cacheRetryCount = cacheRetryCount;
            return this;
        }
    }

}
