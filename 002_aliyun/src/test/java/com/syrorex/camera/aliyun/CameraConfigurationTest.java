/*
 * Checks the Aliyun configuration bound under the ifw.camera.operation prefix. Its CameraTemplate
 * comes from this same package and hands out the operation through opsForAliyun. That operation
 * returns the SDK's own ContinuousMoveResponse and StopMoveResponse, so the helper takes the
 * request id and the camera id as plain strings. One test checks when the beans exist. The other
 * calls the VsStandIn server on loopback port 80 and compares each answer with the line that
 * server recorded.
 */
package com.syrorex.camera.aliyun;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.aliyuncs.IAcsClient;
import com.aliyuncs.exceptions.ClientException;
import com.aliyuncs.vs.model.v20181212.ContinuousMoveResponse;
import com.aliyuncs.vs.model.v20181212.StopMoveResponse;
import com.sun.net.httpserver.HttpServer;
import com.syrorex.camera.stubs.VsStandIn;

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
        // The secret is present but enable is missing, so there is no CameraTemplate and no
        // IAcsClient.
        runner.withPropertyValues("ifw.camera.operation.secret=s")
                .run(ctx -> assertThat(ctx).doesNotHaveBean(CameraTemplate.class).doesNotHaveBean(IAcsClient.class));
        // Setting enable without the secret makes startup fail.
        runner.withPropertyValues("ifw.camera.operation.enable=true")
                .run(ctx -> assertThat(ctx).hasFailed());
        runner.withPropertyValues("ifw.camera.operation.enable=true", "ifw.camera.operation.secret=s")
                .run(ctx -> {
                    Object ops = ctx.getBean(CameraTemplate.class).opsForAliyun();
                    assertThat(ops).isInstanceOf(AliyunCameraOperation.class);
                    // Reading the private client field proves that the operation uses the
                    // context's IAcsClient bean.
                    assertThat(ReflectionTestUtils.getField(ops, "client")).isSameAs(ctx.getBean(IAcsClient.class));
                });
    }

    @Test
    void movesZoomsAndStopsThroughTheCloud() throws Exception {
        HttpServer server = VsStandIn.start();
        try {
            runner.withPropertyValues("ifw.camera.operation.enable=true", "ifw.camera.operation.secret=s")
                    .run(ctx -> {
                        AliyunCameraOperation ops = ctx.getBean(CameraTemplate.class).opsForAliyun();
                        ContinuousMoveResponse move = ops.continuousMove("cam-1", "0.5", "-0.5");
                        sent(move.getRequestId(), move.getId(), "ContinuousMove Id=cam-1 Pan=0.5 Tilt=-0.5");
                        ContinuousMoveResponse zoom = ops.continuousZoomOut("cam-1");
                        sent(zoom.getRequestId(), zoom.getId(), "ContinuousMove Id=cam-1 Zoom=-0.5");
                        StopMoveResponse stop = ops.stopMoveTilt("cam-1");
                        // The tilt-only stop sends all three flags, with only Tilt true.
                        sent(stop.getRequestId(), stop.getId(), "StopMove Id=cam-1 Pan=false Tilt=true Zoom=false");
                        assertThatThrownBy(() -> ops.stopMove("")).hasCauseInstanceOf(ClientException.class);
                    });
        } finally {
            server.stop(0);
        }
    }

    private static void sent(String requestId, String id, String call) {
        assertThat(id).isEqualTo("cam-1");
        // The RequestId is random for each call, so finding it in lastCall ties this answer to the
        // request just recorded.
        assertThat(VsStandIn.lastCall).isEqualTo(call + " RequestId=" + requestId);
    }
}
