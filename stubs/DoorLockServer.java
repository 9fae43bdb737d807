/*
 * Stand-in for the door-lock cloud (a server that commands real lock devices, not rebuilt here).
 * JDK only: java stubs/DoorLockServer.java [port] [appId] [appSecret]
 * It answers POST /getDeviceInfo, /addCardInfo, /addFingerprintData and /addPassword: it refuses a
 * sign header other than MD5(appId + appSecret), decrypts the body (AES/ECB/PKCS5Padding, Base64)
 * with the app secret, prints it, and answers JSON with a success code and the request as data.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DoorLockServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        String appId = args.length > 1 ? args[1] : "repair-admin";
        String appSecret = args.length > 2 ? args[2] : "doorLockSecret16";
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        for (String path : new String[] {"/getDeviceInfo", "/addCardInfo", "/addFingerprintData", "/addPassword"}) {
            server.createContext(path, exchange -> handle(exchange, appId, appSecret));
        }
        server.start();
        System.out.println("door-lock stand-in on http://localhost:" + port);
    }

    private static void handle(HttpExchange exchange, String appId, String appSecret) throws IOException {
        String answer;
        try {
            String sign = HexFormat.of().formatHex(MessageDigest.getInstance("MD5")
                    .digest((appId + appSecret).getBytes(StandardCharsets.UTF_8)));
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer = "{\"code\":405,\"msg\":\"POST only\"}";
            } else if (!sign.equals(exchange.getRequestHeaders().getFirst("sign"))
                    || !appId.equals(exchange.getRequestHeaders().getFirst("appId"))) {
                answer = "{\"code\":401,\"msg\":\"sign error\"}";
            } else {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(appSecret.getBytes(StandardCharsets.UTF_8), "AES"));
                byte[] body = Base64.getDecoder().decode(exchange.getRequestBody().readAllBytes());
                String request = new String(cipher.doFinal(body), StandardCharsets.UTF_8);
                answer = "{\"code\":200,\"msg\":\"success\",\"data\":" + request + "}";
            }
        } catch (Exception e) {
            answer = "{\"code\":400,\"msg\":\"bad request\"}";
        }
        System.out.println(exchange.getRequestURI().getPath() + " -> " + answer);
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
