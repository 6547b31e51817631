/*
 * Stand-in for the class of the same name in com.aliyun:aliyun-java-sdk-vs, which no registry here
 * serves: only the setters that the camera parts call, on the real aliyun-java-sdk-core.
 */
package com.aliyuncs.vs.model.v20181212;

import com.aliyuncs.RpcAcsRequest;

public class ContinuousMoveRequest extends RpcAcsRequest<ContinuousMoveResponse> {

    public ContinuousMoveRequest() {
        super("vs", "2018-12-12", "ContinuousMove");
    }

    public void setId(String id) {
        putQueryParameter("Id", id);
    }

    /** A null axis is left out of the request. */
    public void setPan(String pan) {
        putQueryParameter("Pan", pan);
    }

    public void setTilt(String tilt) {
        putQueryParameter("Tilt", tilt);
    }

    public void setZoom(String zoom) {
        putQueryParameter("Zoom", zoom);
    }

    @Override
    public Class<ContinuousMoveResponse> getResponseClass() {
        return ContinuousMoveResponse.class;
    }
}
