/*
 * Stand-in for the class of the same name in com.aliyun:aliyun-java-sdk-vs, which no registry here
 * serves: reads RequestId and Id from the answer through the real aliyun-java-sdk-core.
 */
package com.aliyuncs.vs.model.v20181212;

import com.aliyuncs.AcsResponse;
import com.aliyuncs.transform.UnmarshallerContext;

public class StopMoveResponse extends AcsResponse {
    private String requestId;
    private String id;

    @Override
    public StopMoveResponse getInstance(UnmarshallerContext context) {
        requestId = context.stringValue("StopMoveResponse.RequestId");
        id = context.stringValue("StopMoveResponse.Id");
        return this;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getId() {
        return id;
    }
}
