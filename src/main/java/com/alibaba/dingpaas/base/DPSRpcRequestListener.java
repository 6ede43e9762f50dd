package com.alibaba.dingpaas.base;

import java.util.HashMap;

/**
 * Reply or error for one rpc request.
 */
public interface DPSRpcRequestListener {
    /**
    rpc request result callback
     **/
    void onResponse(HashMap<String, String> header, byte[] data);
    /**
    rpc request error callback
     **/
    void onError(DPSError error);
}
