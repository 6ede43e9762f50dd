// Stand-in for iFlytek MSC's ErrorCode (speech service, not rebuilt): the result codes the stand-ins give.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No engine answers: the speech service is not reachable. */
    public static final int ERROR_NO_NETWORK = 20001;
}
