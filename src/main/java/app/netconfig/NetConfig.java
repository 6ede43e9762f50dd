package app.netconfig;

/** The network settings a ServiceConfig carries. */
public class NetConfig {
}
