/*
 * Wraps one camera operation object given at construction, and opsFor returns that same instance
 * on every call without checks, so a null argument yields null.
 */
package com.syrorex.camera.aliyun;

import com.syrorex.camera.core.CameraTemplate;
import com.syrorex.camera.core.IFWCameraOperation;

/**
 * 阿里云视频模板
 */
public class AliyunCameraTemplate implements CameraTemplate {
    private IFWCameraOperation aliyunCameraOperation;

    @Override
    public IFWCameraOperation opsFor() {
        return aliyunCameraOperation;
    }


    public AliyunCameraTemplate(final IFWCameraOperation aliyunCameraOperation) {
        this.aliyunCameraOperation = aliyunCameraOperation;
    }
}
