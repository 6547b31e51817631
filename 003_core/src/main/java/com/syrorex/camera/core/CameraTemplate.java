/*
 * Supplies callers with the camera operation set through one accessor.
 */
package com.syrorex.camera.core;

public interface CameraTemplate {
    IFWCameraOperation opsFor();
}
