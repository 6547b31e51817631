/*
 * Builds the Tencent Cloud camera beans only when ifw.camera.tencent.operation.enable is "true":
 * an IotvideoindustryClient bound to the configured region and credentials, the operation that
 * sends PTZ commands through that client, and a CameraTemplate that exposes that operation.
 */
package com.syrorex.camera.tencent.config;

import com.syrorex.camera.core.CameraTemplate;
import com.syrorex.camera.tencent.TencentCameraOperation;
import com.syrorex.camera.tencent.TencentCameraTemplate;
import com.tencentcloudapi.common.Credential;
import com.tencentcloudapi.iotvideoindustry.v20201201.IotvideoindustryClient;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Because matchIfMissing is false, an absent enable property means none of the three beans is
 * defined.
 */
@ConditionalOnProperty(prefix = "ifw.camera.tencent.operation", name = "enable", havingValue = "true", matchIfMissing = false)
@Configuration
public class TencentCameraConfiguration {

    @Value("${ifw.camera.tencent.operation.regionId}")
    private String regionId;
    @Value("${ifw.camera.tencent.operation.secretId}")
    private String secretId;
    @Value("${ifw.camera.tencent.operation.secretKey}")
    private String secretKey;

    @Bean
    public IotvideoindustryClient iotvideoindustryClient() {
        return new IotvideoindustryClient(new Credential(secretId, secretKey), regionId);
    }

    /**
     * Its client field is filled from the iotvideoindustryClient bean when Spring processes this bean.
     */
    @Bean
    public TencentCameraOperation tencentCameraOperation() {
        return new TencentCameraOperation();
    }

    /**
     * Spring supplies the tencentCameraOperation bean as this parameter, so the template holds the
     * same instance whose client field was injected.
     */
    @Bean
    public CameraTemplate cameraTemplate(TencentCameraOperation tencentCameraOperation) {
        return new TencentCameraTemplate(tencentCameraOperation);
    }
}
