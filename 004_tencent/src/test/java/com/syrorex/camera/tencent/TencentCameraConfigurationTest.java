/*
 * Checks the Tencent configuration and how camera calls map onto ControlDevicePTZ commands. A
 * single TencentStandIn HTTPS server runs for the whole class. Each case builds a fresh, fully
 * enabled context through run, calls the operation, and compares the answer with the line the
 * server recorded. The sign-rule case pins down how signed pan, tilt and zoom strings become one
 * command.
 */
package com.syrorex.camera.tencent;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.sun.net.httpserver.HttpsServer;
import com.syrorex.camera.core.CameraTemplate;
import com.syrorex.camera.core.IFWCameraOperation;
import com.syrorex.camera.core.model.CameraOpsResponse;
import com.syrorex.camera.stubs.TencentStandIn;
import com.tencentcloudapi.common.exception.TencentCloudSDKException;
import com.tencentcloudapi.iotvideoindustry.v20201201.IotvideoindustryClient;

import java.util.function.Consumer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class TencentCameraConfigurationTest {

    @EnableAutoConfiguration
    static class App {
    }

    private static HttpsServer server;

    private final ApplicationContextRunner runner = new ApplicationContextRunner().withUserConfiguration(App.class)
            .withPropertyValues("ifw.camera.tencent.operation.regionId=ap-guangzhou",
                    "ifw.camera.tencent.operation.secretId=id");

    @BeforeAll
    static void startCloud() throws Exception {
        server = TencentStandIn.start();
    }

    @AfterAll
    static void stopCloud() {
        server.stop(0);
    }

    @Test
    void beansExistOnlyWhenEnabledWithEveryKey() {
        // A secretKey alone, without enable, creates neither the CameraTemplate nor the
        // IotvideoindustryClient.
        runner.withPropertyValues("ifw.camera.tencent.operation.secretKey=k")
                .run(ctx -> assertThat(ctx).doesNotHaveBean(CameraTemplate.class)
                        .doesNotHaveBean(IotvideoindustryClient.class));
        // Setting enable without secretKey makes startup fail.
        runner.withPropertyValues("ifw.camera.tencent.operation.enable=true")
                .run(ctx -> assertThat(ctx).hasFailed());
    }

    @Test
    void movesZoomsAndStopsThroughTheCloud() {
        run(ops -> {
            sent(ops.horizontalLeftContinuousMove("cam-2"), "left");
            sent(ops.continuousZoomIn("cam-2"), "zoomIn");
            // stopMoveZoom is expected to send the plain stop command.
            sent(ops.stopMoveZoom("cam-2"), "stop");
            assertThatThrownBy(() -> ops.stopMove("")).hasCauseInstanceOf(TencentCloudSDKException.class);
        });
    }

    @Test
    void continuousMoveFollowsTheSignRule() {
        run(ops -> {
            // A negative pan gives right and a positive tilt gives up, so -0.5 and 0.5 combine
            // into rightUp.
            sent(ops.continuousMove("cam-2", "-0.5", "0.5"), "rightUp");
            // A pan of 0.5 gives left. With tilt 0, the zoom of 0.5 does not show in the command.
            sent(ops.continuousMove("cam-2", "0.5", "0", "0.5"), "left");
            // A null pan counts as no pan, so a tilt of -0.5 alone gives down.
            sent(ops.continuousMove("cam-2", null, "-0.5"), "down");
            // A zero pan and a null tilt count as no movement, so the negative zoom gives zoomOut.
            sent(ops.continuousMove("cam-2", "0", null, "-0.5"), "zoomOut");
            // With no axis given, the command is stop.
            sent(ops.continuousMove("cam-2", null, null), "stop");
        });
    }

    /**
     * Every property is set here, so the context always starts and the calls get the operation
     * from the CameraTemplate.
     */
    private void run(Consumer<IFWCameraOperation> calls) {
        runner.withPropertyValues("ifw.camera.tencent.operation.enable=true", "ifw.camera.tencent.operation.secretKey=k")
                .run(ctx -> calls.accept(ctx.getBean(CameraTemplate.class).opsFor()));
    }

    private static void sent(CameraOpsResponse answer, String command) {
        assertThat(answer.getId()).isEqualTo("cam-2");
        // The line must carry the X-TC-Action header ControlDevicePTZ, the device, the command and
        // the same random RequestId as the answer.
        assertThat(TencentStandIn.lastCall).isEqualTo(
                "ControlDevicePTZ DeviceId=cam-2 Command=" + command + " RequestId=" + answer.getRequestId());
    }
}
