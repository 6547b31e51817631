package com.syrorex.camera.tencent;

import com.syrorex.camera.core.IFWCameraOperation;
import com.syrorex.camera.core.model.CameraOpsResponse;

public class TencentCameraOperation implements IFWCameraOperation {

    @Override
    public CameraOpsResponse horizontalLeftContinuousMove(String cameraId) {
        return null;
    }

    @Override
    public CameraOpsResponse verticalUpContinuousMove(String cameraId) {
        return null;
    }

    @Override
    public CameraOpsResponse horizontalRightContinuousMove(String cameraId) {
        return null;
    }

    @Override
    public CameraOpsResponse verticalDownContinuousMove(String cameraId) {
        return null;
    }

    @Override
    public CameraOpsResponse continuousMove(String cameraId, String pan, String tilt) {
        return null;
    }

    @Override
    public CameraOpsResponse continuousZoomIn(String cameraId) {
        return null;
    }

    @Override
    public CameraOpsResponse continuousZoomOut(String cameraId) {
        return null;
    }

    @Override
    public CameraOpsResponse continuousMove(String cameraId, String pan, String tilt, String zoom) {
        return null;
    }

    @Override
    public CameraOpsResponse stopMove(String cameraId, boolean pan, boolean tilt, boolean zoom) {
        return null;
    }

    @Override
    public CameraOpsResponse stopMovePan(String cameraId) {
        return null;
    }

    @Override
    public CameraOpsResponse stopMoveTilt(String cameraId) {
        return null;
    }

    @Override
    public CameraOpsResponse stopMoveZoom(String cameraId) {
        return null;
    }

    @Override
    public CameraOpsResponse stopMove(String cameraId) {
        return null;
    }
}
