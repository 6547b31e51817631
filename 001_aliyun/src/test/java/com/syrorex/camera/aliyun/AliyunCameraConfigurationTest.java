package com.syrorex.camera.aliyun;

import static org.assertj.core.api.Assertions.assertThat;

import com.aliyuncs.IAcsClient;
import com.syrorex.camera.core.CameraTemplate;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.test.util.ReflectionTestUtils;

class AliyunCameraConfigurationTest {

    @EnableAutoConfiguration
    static class App {
    }

    private final ApplicationContextRunner runner = new ApplicationContextRunner().withUserConfiguration(App.class)
            .withPropertyValues("ifw.camera.aliyun.operation.regionId=cn-shanghai",
                    "ifw.camera.aliyun.operation.accessKeyId=id");

    @Test
    void beansExistOnlyWhenEnabledWithEveryKey() {
        runner.withPropertyValues("ifw.camera.aliyun.operation.secret=s")
                .run(ctx -> assertThat(ctx).doesNotHaveBean(CameraTemplate.class).doesNotHaveBean(IAcsClient.class));
        runner.withPropertyValues("ifw.camera.aliyun.operation.enable=true")
                .run(ctx -> assertThat(ctx).hasFailed());
        runner.withPropertyValues("ifw.camera.aliyun.operation.enable=true", "ifw.camera.aliyun.operation.secret=s")
                .run(ctx -> {
                    Object ops = ctx.getBean(CameraTemplate.class).opsFor();
                    assertThat(ops).isInstanceOf(AliyunCameraOperation.class);
                    assertThat(ReflectionTestUtils.getField(ops, "client")).isSameAs(ctx.getBean(IAcsClient.class));
                });
    }
}
