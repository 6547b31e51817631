/*
 * Builds the cloud API client from the region, key id and secret properties and registers it with
 * the camera operation and template beans; Spring then fills their autowired fields, so the
 * template hands out the operation that sends requests through this client.
 */
package com.syrorex.camera.aliyun;

import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.IAcsClient;
import com.aliyuncs.profile.DefaultProfile;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Because matchIfMissing is false, an absent enable property or any value other than true leaves
 * all three beans unregistered.
 */
@Configuration
@ConditionalOnProperty(
        prefix = "ifw.camera.operation",
        name = "enable",
        havingValue = "true",
        matchIfMissing = false
)
public class CameraConfiguration {

    //==============Camera 配置
    @Value("${ifw.camera.operation.regionId}")
    private String regionId;
    @Value("${ifw.camera.operation.accessKeyId}")
    private String accessKeyId;
    @Value("${ifw.camera.operation.secret}")
    private String secret;

    @Bean
    public IAcsClient iAcsClient()
    {
        //初始化client
        DefaultProfile profile = DefaultProfile.getProfile(regionId, accessKeyId, secret);
        return new DefaultAcsClient(profile);
    }

    @Bean
    public AliyunCameraOperation aliyunCameraOperation(){
        return new AliyunCameraOperation();
    }

    @Bean
    public CameraTemplate cameraTemplate(){
        return new CameraTemplate();
    }


}
