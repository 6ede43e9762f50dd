/*
 * Holds two string constants naming report modes and no other state, so toString always returns
 * the same fixed text.
 */
package app.cloudconfig;

public final class SlsReportMode
{
    public final static String MODE_WEB_TRACKING = "sls_webtracking";
    public final static String MODE_SLS_SDK = "sls_sdk";

    @Override
    public String toString()
    {
        return "SlsReportMode{}";
    }
}
