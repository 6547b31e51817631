package com.syrorex.camera.core.model;

/**
 * The answer to one camera operation: the cloud's request id and the camera id.
 */
public class CameraOpsResponse {
    private final String requestId;
    private final String id;

    public CameraOpsResponse(String requestId, String id) {
        this.requestId = requestId;
        this.id = id;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getId() {
        return id;
    }
}
