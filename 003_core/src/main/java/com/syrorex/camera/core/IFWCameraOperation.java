/*
 * Declares pan, tilt and zoom commands for a camera, each addressed by device serial and answered
 * with a CameraOpsResponse; implementations decide how each command reaches the device.
 */
package com.syrorex.camera.core;

import com.syrorex.camera.core.model.CameraOpsResponse;

public interface IFWCameraOperation {
    //PTZ - Pan, Tilt, Zoom

    CameraOpsResponse horizontalLeftContinuousMove(String deviceSerial);

    CameraOpsResponse verticalUpContinuousMove(String deviceSerial);

    CameraOpsResponse horizontalRightContinuousMove(String deviceSerial);

    CameraOpsResponse verticalDownContinuousMove(String deviceSerial);

    /**
     * Speeds arrive as strings, so their format and range are left to each implementation.
     */
    CameraOpsResponse continuousMove(String deviceSerial, String panSpeed, String tiltSpeed);

    CameraOpsResponse continuousZoomIn(String deviceSerial);

    CameraOpsResponse continuousZoomOut(String deviceSerial);

    CameraOpsResponse continuousMove(String deviceSerial, String panSpeed, String tiltSpeed, String zoomSpeed);

    /**
     * The three flags pick which axes to halt, independently of one another.
     */
    CameraOpsResponse stopMove(String deviceSerial, boolean panStop, boolean tiltStop, boolean zoomStop);

    CameraOpsResponse stopMovePan(String deviceSerial);

    CameraOpsResponse stopMoveTilt(String deviceSerial);

    CameraOpsResponse stopMoveZoom(String deviceSerial);

    CameraOpsResponse stopMove(String deviceSerial);



}
