/*
 * Stand-in for the class of the same name in com.aliyun:aliyun-java-sdk-vs, which no registry here
 * serves: only the setters that the camera parts call, on the real aliyun-java-sdk-core.
 */
package com.aliyuncs.vs.model.v20181212;

import com.aliyuncs.RpcAcsRequest;

public class StopMoveRequest extends RpcAcsRequest<StopMoveResponse> {

    public StopMoveRequest() {
        super("vs", "2018-12-12", "StopMove");
    }

    public void setId(String id) {
        putQueryParameter("Id", id);
    }

    /** A null axis is left out of the request. */
    public void setPan(Boolean pan) {
        putQueryParameter("Pan", pan);
    }

    public void setTilt(Boolean tilt) {
        putQueryParameter("Tilt", tilt);
    }

    public void setZoom(Boolean zoom) {
        putQueryParameter("Zoom", zoom);
    }

    @Override
    public Class<StopMoveResponse> getResponseClass() {
        return StopMoveResponse.class;
    }
}
