package com.syrorex.camera.aliyun;

import static org.assertj.core.api.Assertions.assertThat;

import com.aliyuncs.IAcsClient;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.test.util.ReflectionTestUtils;

class CameraConfigurationTest {

    @EnableAutoConfiguration
    static class App {
    }

    private final ApplicationContextRunner runner = new ApplicationContextRunner().withUserConfiguration(App.class)
            .withPropertyValues("ifw.camera.operation.regionId=cn-shanghai",
                    "ifw.camera.operation.accessKeyId=id");

    @Test
    void beansExistOnlyWhenEnabledWithEveryKey() {
        runner.withPropertyValues("ifw.camera.operation.secret=s")
                .run(ctx -> assertThat(ctx).doesNotHaveBean(CameraTemplate.class).doesNotHaveBean(IAcsClient.class));
        runner.withPropertyValues("ifw.camera.operation.enable=true")
                .run(ctx -> assertThat(ctx).hasFailed());
        runner.withPropertyValues("ifw.camera.operation.enable=true", "ifw.camera.operation.secret=s")
                .run(ctx -> {
                    Object ops = ctx.getBean(CameraTemplate.class).opsForAliyun();
                    assertThat(ops).isInstanceOf(AliyunCameraOperation.class);
                    assertThat(ReflectionTestUtils.getField(ops, "client")).isSameAs(ctx.getBean(IAcsClient.class));
                });
    }
}
