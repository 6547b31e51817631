/*
 * Hands out the Spring-injected camera operation bean; created with new outside Spring, the field
 * stays null.
 */
package com.syrorex.camera.aliyun;

import org.springframework.beans.factory.annotation.Autowired;

public final class CameraTemplate {

    @Autowired
    private AliyunCameraOperation aliyunCameraOperation;

    public AliyunCameraOperation opsForAliyun() {
        return aliyunCameraOperation;
    }
}
