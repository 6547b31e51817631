/*
 * Registers the Aliyun client, the camera operation and the camera template as Spring beans, only
 * when ifw.camera.aliyun.operation.enable is "true", with a missing property counting as off. The
 * client is built from the three properties below; the operation receives it by field injection,
 * and the template wraps the operation bean.
 */
package com.syrorex.camera.aliyun.config;

import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.IAcsClient;
import com.aliyuncs.profile.DefaultProfile;
import com.syrorex.camera.aliyun.AliyunCameraOperation;
import com.syrorex.camera.aliyun.AliyunCameraTemplate;
import com.syrorex.camera.core.CameraTemplate;
import com.syrorex.camera.core.IFWCameraOperation;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 阿里云Camera配置
 */
@Configuration
@ConditionalOnProperty(prefix = "ifw.camera.aliyun.operation", name = "enable", havingValue = "true", matchIfMissing = false)
public class AliyunCameraConfiguration {

    /**
     * No defaults are given, so each of these must be set once the feature is enabled, or
     * placeholder resolution fails at startup.
     */
    @Value("${ifw.camera.aliyun.operation.regionId}")
    private String regionId;
    @Value("${ifw.camera.aliyun.operation.accessKeyId}")
    private String accessKeyId;
    @Value("${ifw.camera.aliyun.operation.secret}")
    private String secret;

    @Bean
    public IAcsClient iAcsClient() {
        DefaultProfile profile = DefaultProfile.getProfile(regionId, accessKeyId, secret);
        return new DefaultAcsClient(profile);
    }

    @Bean
    public IFWCameraOperation aliyunCameraOperation() {
        return new AliyunCameraOperation();
    }

    @Bean
    public CameraTemplate cameraTemplate(IFWCameraOperation cameraOperation) {
        return new AliyunCameraTemplate(cameraOperation);
    }

}
