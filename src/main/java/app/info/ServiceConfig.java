/*
 * Collects connection settings (host, token, region, a RoomInfoApi and a NetConfig) through a
 * fluent Builder and turns them into a ServiceConfig. Each Builder setter stores its value and
 * returns the same builder so calls can be chained. build() passes the builder to the constructor,
 * which copies each field through the static getters. Any setting that is never set stays null.
 */
package app.info;

import app.netconfig.NetConfig;
import liveroom.api.RoomInfoApi;

public class ServiceConfig {

    public String host;
    public String token;
    public String region;
    public RoomInfoApi logConfig;
    public NetConfig netConfig;

    /**
     * Copies the builder's current values, so setter calls made on the builder afterwards do not
     * change this instance.
     */
    public ServiceConfig(Builder builder) {
        this.host = Builder.getHost(builder);
        this.token = Builder.getToken(builder);
        this.region = Builder.getRegion(builder);
        this.logConfig = Builder.getLogConfig(builder);
        this.netConfig = Builder.getNetConfig(builder);
    }

    public static final class Builder {

        public String host;
        public String token;
        public String region;
        public RoomInfoApi logConfig;
        public NetConfig netConfig;

        public static String getHost(Builder builder) {
            return builder.host;
        }

        public static String getToken(Builder builder) {
            return builder.token;
        }

        public static String getRegion(Builder builder) {
            return builder.region;
        }

        public static RoomInfoApi getLogConfig(Builder builder) {
            return builder.logConfig;
        }

        public static NetConfig getNetConfig(Builder builder) {
            return builder.netConfig;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new ServiceConfig holding the values
         * set so far.
         */
        public ServiceConfig build() {
            return new ServiceConfig(this);
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setNetConfig(NetConfig netConfig) {
            this.netConfig = netConfig;
            return this;
        }

        public Builder setLogConfig(RoomInfoApi logConfig) {
            this.logConfig = logConfig;
            return this;
        }
    }
}
