package com.syrorex.camera.tencent.config;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * Loaded only when ifw.camera.tencent.operation.enable is "true"; if the property is absent, the
 * configuration stays off.
 */
@ConditionalOnProperty(prefix = "ifw.camera.tencent.operation", name = "enable", havingValue = "true", matchIfMissing = false)
@Configuration
public class TencentCameraConfiguration {
}
