package com.syrorex.camera.tencent;

import com.syrorex.camera.core.IFWCameraOperation;
import com.syrorex.camera.core.model.CameraOpsResponse;
import com.tencentcloudapi.common.exception.TencentCloudSDKException;
import com.tencentcloudapi.iotvideoindustry.v20201201.IotvideoindustryClient;
import com.tencentcloudapi.iotvideoindustry.v20201201.models.ControlDevicePTZRequest;
import com.tencentcloudapi.iotvideoindustry.v20201201.models.ControlDevicePTZResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * 腾讯云视频操作实现: each call is one ControlDevicePTZ command for the camera.
 */
public class TencentCameraOperation implements IFWCameraOperation {

    @Autowired
    private IotvideoindustryClient client;

    @Override
    public CameraOpsResponse horizontalLeftContinuousMove(String cameraId) {
        return control(cameraId, "left");
    }

    @Override
    public CameraOpsResponse verticalUpContinuousMove(String cameraId) {
        return control(cameraId, "up");
    }

    @Override
    public CameraOpsResponse horizontalRightContinuousMove(String cameraId) {
        return control(cameraId, "right");
    }

    @Override
    public CameraOpsResponse verticalDownContinuousMove(String cameraId) {
        return control(cameraId, "down");
    }

    @Override
    public CameraOpsResponse continuousMove(String cameraId, String pan, String tilt) {
        return continuousMove(cameraId, pan, tilt, null);
    }

    @Override
    public CameraOpsResponse continuousZoomIn(String cameraId) {
        return control(cameraId, "zoomIn");
    }

    @Override
    public CameraOpsResponse continuousZoomOut(String cameraId) {
        return control(cameraId, "zoomOut");
    }

    /**
     * Pan positive is left and negative is right; tilt positive is up; zoom positive is in. Null or
     * zero leaves an axis still. The API takes one command, so pan and tilt join (leftUp...), and zoom
     * moves only when pan and tilt don't; with nothing to move the camera stops.
     */
    @Override
    public CameraOpsResponse continuousMove(String cameraId, String pan, String tilt, String zoom) {
        String horizontal = direction(pan, "left", "right");
        String vertical = direction(tilt, "up", "down");
        if (horizontal.isEmpty()) {
            String command = vertical.isEmpty() ? direction(zoom, "zoomIn", "zoomOut") : vertical;
            return control(cameraId, command.isEmpty() ? "stop" : command);
        }
        return control(cameraId, vertical.isEmpty() ? horizontal : horizontal + StringUtils.capitalize(vertical));
    }

    /**
     * The API has one stop for all axes, so every stop call stops pan, tilt and zoom.
     */
    @Override
    public CameraOpsResponse stopMove(String cameraId, boolean pan, boolean tilt, boolean zoom) {
        return control(cameraId, "stop");
    }

    @Override
    public CameraOpsResponse stopMovePan(String cameraId) {
        return control(cameraId, "stop");
    }

    @Override
    public CameraOpsResponse stopMoveTilt(String cameraId) {
        return control(cameraId, "stop");
    }

    @Override
    public CameraOpsResponse stopMoveZoom(String cameraId) {
        return control(cameraId, "stop");
    }

    @Override
    public CameraOpsResponse stopMove(String cameraId) {
        return control(cameraId, "stop");
    }

    private static String direction(String speed, String positive, String negative) {
        double value = speed == null ? 0 : Double.parseDouble(speed);
        return value > 0 ? positive : value < 0 ? negative : "";
    }

    private CameraOpsResponse control(String cameraId, String command) {
        try {
            ControlDevicePTZRequest request = new ControlDevicePTZRequest();
            request.setDeviceId(cameraId);
            request.setCommand(command);

            ControlDevicePTZResponse resp = client.ControlDevicePTZ(request);
            return new CameraOpsResponse(resp.getRequestId(), cameraId);
        } catch (TencentCloudSDKException e) {
            throw new RuntimeException(e);
        }
    }
}
