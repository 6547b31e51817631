/*
 * Checks the Aliyun auto-configuration through Spring Boot's ApplicationContextRunner. Each run
 * starts a fresh context from the region and access key id, plus the keys that case adds. One test
 * checks which property sets produce the CameraTemplate and IAcsClient beans. The other drives the
 * operation bean against the VsStandIn server and matches each answer with the line the server
 * recorded.
 */
package com.syrorex.camera.aliyun;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.aliyuncs.IAcsClient;
import com.aliyuncs.exceptions.ClientException;
import com.sun.net.httpserver.HttpServer;
import com.syrorex.camera.core.CameraTemplate;
import com.syrorex.camera.core.IFWCameraOperation;
import com.syrorex.camera.core.model.CameraOpsResponse;
import com.syrorex.camera.stubs.VsStandIn;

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
        // Without enable=true neither bean is created, even though all three keys are present.
        runner.withPropertyValues("ifw.camera.aliyun.operation.secret=s")
                .run(ctx -> assertThat(ctx).doesNotHaveBean(CameraTemplate.class).doesNotHaveBean(IAcsClient.class));
        // When the flag is enabled but the secret is missing, the context fails to start instead
        // of coming up without beans.
        runner.withPropertyValues("ifw.camera.aliyun.operation.enable=true")
                .run(ctx -> assertThat(ctx).hasFailed());
        runner.withPropertyValues("ifw.camera.aliyun.operation.enable=true", "ifw.camera.aliyun.operation.secret=s")
                .run(ctx -> {
                    Object ops = ctx.getBean(CameraTemplate.class).opsFor();
                    assertThat(ops).isInstanceOf(AliyunCameraOperation.class);
                    // The operation's private client field must be the very IAcsClient bean from
                    // the context, not a second client.
                    assertThat(ReflectionTestUtils.getField(ops, "client")).isSameAs(ctx.getBean(IAcsClient.class));
                });
    }

    @Test
    void movesZoomsAndStopsThroughTheCloud() throws Exception {
        HttpServer server = VsStandIn.start();
        try {
            runner.withPropertyValues("ifw.camera.aliyun.operation.enable=true", "ifw.camera.aliyun.operation.secret=s")
                    .run(ctx -> {
                        IFWCameraOperation ops = ctx.getBean(CameraTemplate.class).opsFor();
                        sent(ops.continuousMove("cam-1", "0.5", "-0.5"), "ContinuousMove Id=cam-1 Pan=0.5 Tilt=-0.5");
                        sent(ops.continuousZoomOut("cam-1"), "ContinuousMove Id=cam-1 Zoom=-0.5");
                        sent(ops.stopMoveTilt("cam-1"), "StopMove Id=cam-1 Pan=false Tilt=true Zoom=false");
                        assertThatThrownBy(() -> ops.stopMove("")).hasCauseInstanceOf(ClientException.class);
                    });
        } finally {
            server.stop(0);
        }
    }

    private static void sent(CameraOpsResponse answer, String call) {
        assertThat(answer.getId()).isEqualTo("cam-1");
        assertThat(VsStandIn.lastCall).isEqualTo(call + " RequestId=" + answer.getRequestId());
    }
}
