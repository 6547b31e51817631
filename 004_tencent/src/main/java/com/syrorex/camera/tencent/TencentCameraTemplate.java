/*
 * Wraps one TencentCameraOperation and returns that same instance from every opsFor call, so
 * callers reach the Tencent PTZ commands through the CameraTemplate interface.
 */
package com.syrorex.camera.tencent;

import com.syrorex.camera.core.CameraTemplate;
import com.syrorex.camera.core.IFWCameraOperation;

public class TencentCameraTemplate implements CameraTemplate {
    private TencentCameraOperation tencentCameraOperation;

    @Override
    public IFWCameraOperation opsFor() {
        return tencentCameraOperation;
    }

    public TencentCameraTemplate(final TencentCameraOperation tencentCameraOperation) {
        this.tencentCameraOperation = tencentCameraOperation;
    }
}
