/*
 * Starts a Spring Boot application that, once the context is up, moves the camera named by the
 * first non-option argument left, zooms it in and stops it. It prints the request id and camera id
 * that each answer carries. The provider used is whichever one the properties enable.
 */
package com.syrorex.camera.example;

import com.syrorex.camera.core.CameraTemplate;
import com.syrorex.camera.core.model.CameraOpsResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Moves, zooms and stops the camera whose id is given on the command line, through the provider
 * that the properties enable.
 */
@SpringBootApplication
public class CameraExample implements ApplicationRunner {

    @Autowired
    private CameraTemplate cameraTemplate;

    public static void main(String[] args) {
        SpringApplication.run(CameraExample.class, args);
    }

    @Override
    public void run(ApplicationArguments args) {
        // With no non-option argument, get(0) throws and the run fails before any camera call.
        String cameraId = args.getNonOptionArgs().get(0);
        print("move left", cameraTemplate.opsFor().horizontalLeftContinuousMove(cameraId));
        print("zoom in", cameraTemplate.opsFor().continuousZoomIn(cameraId));
        // stopMove comes last, so it ends the continuous move and zoom started above.
        print("stop", cameraTemplate.opsFor().stopMove(cameraId));
    }

    private static void print(String call, CameraOpsResponse answer) {
        System.out.println(call + ": requestId=" + answer.getRequestId() + " cameraId=" + answer.getId());
    }
}
