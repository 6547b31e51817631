/*
 * Stand-in for the Alibaba Cloud Video Surveillance API, which can't be reached from here: answers
 * ContinuousMove and StopMove as aliyun-java-sdk-core sends them, on port 80 of this machine.
 */
package com.syrorex.camera.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers each call from its query string alone, with a random RequestId and the Id echoed back,
 * and does not check the Signature, AccessKeyId or other common parameters that the Alibaba Cloud
 * API verifies before it acts.
 */
public final class VsStandIn {

    /** The line printed for the last call. */
    public static volatile String lastCall;

    public static void main(String[] args) throws IOException {
        start();
    }

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        server.createContext("/", VsStandIn::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        String action = query.get("Action");
        String id = query.get("Id");
        StringBuilder line = new StringBuilder(action + " Id=" + id);
        for (String axis : List.of("Pan", "Tilt", "Zoom")) {
            if (query.containsKey(axis)) {
                line.append(' ').append(axis).append('=').append(query.get(axis));
            }
        }
        Map<String, String> body = new HashMap<>(Map.of("RequestId", UUID.randomUUID().toString()));
        if (!List.of("ContinuousMove", "StopMove").contains(action)) {
            body.put("Code", "InvalidAction.NotFound");
            body.put("Message", "Unknown action " + action);
        } else if (id == null || id.isEmpty()) {
            body.put("Code", "MissingParameter");
            body.put("Message", "Id is mandatory");
        } else {
            body.put("Id", id);
        }
        lastCall = line + " RequestId=" + body.get("RequestId");
        System.out.println(lastCall);
        reply(exchange, body.containsKey("Code") ? 400 : 200, body);
    }

    static void reply(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
