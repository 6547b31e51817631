/*
 * Stand-in for Tencent Cloud's IoT Video Industry API, which can't be reached from here: answers
 * ControlDevicePTZ as tencentcloud-sdk-java sends it, over HTTPS on port 443 of this machine, with the
 * key of the JVM's default SSL context (-Djavax.net.ssl.keyStore=stubs/standin.p12).
 */
package com.syrorex.camera.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.SSLContext;

public final class TencentStandIn {

    /** The line printed for the last call. */
    public static volatile String lastCall;

    public static void main(String[] args) throws Exception {
        start();
    }

    public static HttpsServer start() throws Exception {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", TencentStandIn::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<?, ?> request = new Gson().fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        Object deviceId = request.get("DeviceId");
        Object command = request.get("Command");
        Map<String, Object> response = new HashMap<>(Map.of("RequestId", UUID.randomUUID().toString()));
        if (deviceId == null || "".equals(deviceId) || command == null || "".equals(command)) {
            response.put("Error", Map.of("Code", "MissingParameter", "Message", "DeviceId and Command are required"));
        }
        lastCall = exchange.getRequestHeaders().getFirst("X-TC-Action") + " DeviceId=" + deviceId + " Command=" + command
                + " RequestId=" + response.get("RequestId");
        System.out.println(lastCall);
        VsStandIn.reply(exchange, 200, Map.of("Response", response));
    }
}
