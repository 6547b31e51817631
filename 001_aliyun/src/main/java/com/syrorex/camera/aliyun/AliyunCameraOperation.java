/*
 * Drives a camera's pan, tilt and zoom through the Aliyun video service SDK. Each direction and
 * zoom helper delegates to the four-argument continuousMove, and each stop helper delegates to the
 * four-flag stopMove. Both build a request for one camera id, send it through the injected client,
 * and wrap the returned request id and camera id in a CameraOpsResponse.
 */
package com.syrorex.camera.aliyun;

import com.aliyuncs.IAcsClient;
import com.aliyuncs.exceptions.ClientException;
import com.aliyuncs.vs.model.v20181212.ContinuousMoveRequest;
import com.aliyuncs.vs.model.v20181212.ContinuousMoveResponse;
import com.aliyuncs.vs.model.v20181212.StopMoveRequest;
import com.aliyuncs.vs.model.v20181212.StopMoveResponse;
import com.syrorex.camera.core.IFWCameraOperation;
import com.syrorex.camera.core.model.CameraOpsResponse;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 阿里云视频操作实现
 */
public class AliyunCameraOperation  implements IFWCameraOperation {

    /**
     * Speeds are strings whose sign sets the direction: positive pans left or tilts up, and
     * negative pans right or tilts down.
     */
    public static final String DEFAULT_PAN_LEFT = "0.5";
    public static final String DEFAULT_TILT_UP = "0.5";

    public static final String DEFAULT_PAN_RIGHT = "-0.5";
    public static final String DEFAULT_TILT_DOWN = "-0.5";

    /**
     * Zoom follows the same sign rule, with positive zooming in.
     */
    public static final String DEFAULT_ZOOM_OUT = "-0.5";
    public static final String DEFAULT_ZOOM_IN = "0.5";

    /**
     * Spring sets this only because the configuration registers this object as a bean; an instance
     * made with new elsewhere keeps a null client.
     */
    @Autowired
    private IAcsClient client;

    /**
     * Single-axis helpers pass null for the other axes, e.g. left sends pan "0.5" with tilt and
     * zoom null.
     */
    public CameraOpsResponse horizontalLeftContinuousMove(String cameraId) {
        return continuousMove(cameraId, DEFAULT_PAN_LEFT, null, null);
    }

    public CameraOpsResponse verticalUpContinuousMove(String cameraId) {
        return continuousMove(cameraId, null, DEFAULT_TILT_UP, null);
    }

    public CameraOpsResponse horizontalRightContinuousMove(String cameraId) {
        return continuousMove(cameraId, DEFAULT_PAN_RIGHT, null, null);
    }

    public CameraOpsResponse verticalDownContinuousMove(String cameraId) {
        return continuousMove(cameraId, null, DEFAULT_TILT_DOWN, null);
    }

    public CameraOpsResponse continuousMove(String cameraId, String pan, String tilt) {
        return continuousMove(cameraId, pan, tilt, null);
    }

    @Override
    public CameraOpsResponse continuousZoomIn(String cameraId) {
        return continuousMove(cameraId, null, null, DEFAULT_ZOOM_IN);
    }

    @Override
    public CameraOpsResponse continuousZoomOut(String cameraId) {
        return continuousMove(cameraId, null, null, DEFAULT_ZOOM_OUT);
    }

    /**
     * Only this overload sends a move, and it forwards its values unchanged.
     */
    public CameraOpsResponse continuousMove(String cameraId, String pan, String tilt, String zoom) {

        try {
            ContinuousMoveRequest request = new ContinuousMoveRequest();
            request.setId(cameraId);
            request.setActionName("ContinuousMove");
            request.setPan(pan);
            request.setTilt(tilt);
            request.setZoom(zoom);

            ContinuousMoveResponse resp = client.getAcsResponse(request);
            return new CameraOpsResponse(resp.getRequestId(), resp.getId());
        } catch (ClientException e) {
            // ClientException is checked, so it is rethrown unchecked and the interface methods
            // need not declare it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each true flag names an axis to halt; the helpers below set one flag, or all three in the
     * one-argument form.
     */
    public CameraOpsResponse stopMove(String cameraId, boolean stopPan, boolean stopTilt, boolean stopZoom) {
        try {
            StopMoveRequest request = new StopMoveRequest();
            request.setId(cameraId);
            request.setActionName("StopMove");
            request.setPan(stopPan);
            request.setTilt(stopTilt);
            request.setZoom(stopZoom);

            StopMoveResponse rsp = client.getAcsResponse(request);
            return new CameraOpsResponse(rsp.getRequestId(), rsp.getId());
        } catch (ClientException e) {
            throw new RuntimeException(e);
        }
    }

    public CameraOpsResponse stopMovePan(String cameraId) {
        return stopMove(cameraId, true, false, false);
    }

    public CameraOpsResponse stopMoveTilt(String cameraId) {
        return stopMove(cameraId, false, true, false);
    }

    public CameraOpsResponse stopMoveZoom(String cameraId) {
        return stopMove(cameraId, false, false, true);
    }

    public CameraOpsResponse stopMove(String cameraId) {
        return stopMove(cameraId, true, true, true);
    }
}
