// Stand-in for iFlytek MSC's InitListener (speech service, not rebuilt): told the result code of creating an engine.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
