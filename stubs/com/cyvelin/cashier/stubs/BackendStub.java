package com.cyvelin.cashier.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend (no real server is reachable): a small HTTP server on 127.0.0.1
 * serving the paths of app.api.CashierApi, with its state in memory. Sign-in is plain: register
 * gives a phone a token, send makes a random one-time code for that phone and writes it to the
 * log, check verifies it, logout ends the token, and a verified token may register a push token.
 * The subscription status endpoint stands in for the licence server and always refuses: it never
 * answers with a status, active or not.
 * Start it with "java ... com.cyvelin.cashier.stubs.BackendStub [port]" and point the app at it
 * with -Dcashier.api.url=http://127.0.0.1:PORT/ .
 */
public final class BackendStub {
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final PrintStream log;
    private final HttpServer server;
    /** Phone by token, the verified tokens, the current code by phone and the push token by phone. */
    private final Map<String, String> phones = new ConcurrentHashMap<>();
    private final Map<String, Boolean> verified = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();

    public BackendStub(int port, PrintStream log) throws IOException {
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public BackendStub start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL for the app's "cashier.api.url" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
        String phone = token != null ? phones.get(token) : null;
        JsonObject body = exchange.getRequestMethod().equals("POST")
                ? gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class) : null;
        if (path.equals("/user/status")) {
            reply(exchange, 403, message("No active subscription."));
        } else if (path.equals("/auth/register")) {
            String newPhone = body != null && body.has("phone") ? body.get("phone").getAsString() : "";
            if (newPhone.isEmpty()) {
                reply(exchange, 400, message("A phone number is required."));
                return;
            }
            String newToken = UUID.randomUUID().toString();
            phones.put(newToken, newPhone);
            log.println("registered " + newPhone);
            reply(exchange, 200, auth(newToken, newPhone, false));
        } else if (phone == null) {
            reply(exchange, 401, message("Unknown token."));
        } else if (path.equals("/auth/otp/send")) {
            String code = String.format("%04d", random.nextInt(10000));
            codes.put(phone, code);
            log.println("one-time code for " + phone + ": " + code);
            reply(exchange, 200, message("The code was sent."));
        } else if (path.equals("/auth/otp/check")) {
            String code = body != null && body.has("code") ? body.get("code").getAsString() : null;
            if (code == null || !code.equals(codes.get(phone))) {
                reply(exchange, 400, message("Wrong code."));
                return;
            }
            codes.remove(phone);
            verified.put(token, true);
            reply(exchange, 200, auth(token, phone, true));
        } else if (path.equals("/auth/logout")) {
            phones.remove(token);
            verified.remove(token);
            reply(exchange, 200, message("Signed out."));
        } else if (path.equals("/notifications/register")) {
            if (!verified.containsKey(token)) {
                reply(exchange, 401, message("The phone is not verified."));
                return;
            }
            pushTokens.put(phone, body != null && body.has("player_id") ? body.get("player_id").getAsString() : "");
            log.println("push token for " + phone + " registered");
            reply(exchange, 200, message("Registered."));
        } else {
            reply(exchange, 404, message("Not found."));
        }
    }

    private JsonObject auth(String token, String phone, boolean isVerified) {
        JsonObject auth = new JsonObject();
        auth.addProperty("access_token", token);
        auth.addProperty("is_super_user", false);
        auth.addProperty("is_verified", isVerified);
        auth.addProperty("phone", phone);
        auth.addProperty("status", "");
        return auth;
    }

    private JsonObject message(String detail) {
        JsonObject message = new JsonObject();
        message.addProperty("detail", detail);
        return message;
    }

    private void reply(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = new BackendStub(args.length > 0 ? Integer.parseInt(args[0]) : 8080, System.out).start();
        System.out.println("backend stand-in at " + stub.url());
    }
}
