// Stands in for the RoomPaaS SDK's type AnswerUploadReq; no member of it is called here.
package com.alibaba.dingpaas.meta_ai;

public final class AnswerUploadReq {
}
