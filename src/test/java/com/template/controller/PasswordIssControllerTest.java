/*
 * Checks that the /passwordIss endpoints forward each request to the door-lock cloud in the
 * expected form. A JDK HttpServer on a free local port records every request and answers
 * {"code":200}; its address becomes door-lock.service-host before the context starts. relay sends
 * one request with a valid token and checks the recorded path, a sign header equal to the MD5 of
 * appId plus appSecret, and the appId header. It also checks for a body that decrypts with
 * appSecret under AES/ECB to JSON holding the luid and categoryId. A second test points the host
 * at a closed port and expects a failure result.
 */
package com.template.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.template.common.utils.JWTUtil;
import com.template.common.utils.MD5;
import com.template.config.DoorLockConfig;
import com.template.model.pojo.RepairAdmin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class PasswordIssControllerTest {

    /** path, sign, appId and body of each request that reached the capture server */
    static final List<String[]> received = new CopyOnWriteArrayList<>();
    static HttpServer server;

    @DynamicPropertySource
    static void doorLockHost(DynamicPropertyRegistry registry) throws IOException {
        // Port 0 lets the OS choose a free port, which is read back below for the property.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // The server thread adds entries while the test thread reads them, hence the
            // copy-on-write list.
            received.add(new String[] {exchange.getRequestURI().getPath(), exchange.getRequestHeaders().getFirst("sign"),
                    exchange.getRequestHeaders().getFirst("appId"), new String(exchange.getRequestBody().readAllBytes(), UTF_8)});
            // This body appears in the endpoint's result as data, which relay checks as
            // $.data.code 200.
            byte[] answer = "{\"code\":200}".getBytes(UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            // Closing the exchange completes the response for the waiting client.
            exchange.close();
        });
        server.start();
        // The value is a supplier called after start(), so it holds the port actually bound.
        registry.add("door-lock.service-host", () -> "http://localhost:" + server.getAddress().getPort());
    }

    @AfterAll
    static void stopServer() {
        // stop(0) shuts the server down without waiting for open exchanges.
        server.stop(0);
    }

    @Autowired
    MockMvc mockMvc;
    @Autowired
    DoorLockConfig doorLockConfig;

    /**
     * Clears received first so that element 0 is the request this call caused. If nothing arrives,
     * get(0) fails with an index error rather than an assertion.
     */
    private JSONObject relay(MockHttpServletRequestBuilder request, String path) throws Exception {
        received.clear();
        RepairAdmin admin = new RepairAdmin();
        admin.setId("1");
        // A token signed for admin id 1 satisfies the interceptor, whose check covers only the
        // signature and expiry.
        mockMvc.perform(request.header("token", JWTUtil.getToken(admin)).contentType("application/json"))
                .andExpect(status().isOk()).andExpect(jsonPath("$.data.code").value(200));
        String[] sent = received.get(0);
        assertEquals(path, sent[0]);
        assertEquals(MD5.getMD5(doorLockConfig.getAppId() + doorLockConfig.getAppSecret()), sent[1]);
        assertEquals(doorLockConfig.getAppId(), sent[2]);
        // Decrypts without AesUtils, using appSecret as the key, so appSecret must have a valid
        // AES key length such as 16 bytes.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(doorLockConfig.getAppSecret().getBytes(UTF_8), "AES"));
        JSONObject content = JSON.parseObject(new String(cipher.doFinal(Base64.getDecoder().decode(sent[3])), UTF_8));
        assertEquals("047863CA78E0", content.getString("luid"));
        assertEquals(doorLockConfig.getCategoryId(), content.getString("categoryId"));
        return content;
    }

    @Test
    void eachEndpointPostsItsSignedEncryptedRequest() throws Exception {
        // The luid query parameter of this GET ends up in the encrypted body, just like the JSON
        // fields of the POST endpoints.
        relay(get("/passwordIss/getDeviceInfo").param("luid", "047863CA78E0"), "/getDeviceInfo");

        JSONObject card = relay(post("/passwordIss/addCardInfo").content("{\"luid\":\"047863CA78E0\",\"card\":\"70109262\","
                + "\"cardType\":1,\"startTime\":\"1700031770000\",\"endTime\":\"1700035370000\"}"), "/addCardInfo");
        assertEquals("70109262", card.getString("card"));
        assertEquals(1, card.getIntValue("cardType"));
        assertEquals("1700035370000", card.getString("endTime"));

        // No endTime is sent here, and the request is still forwarded with its other fields.
        JSONObject fingerprint = relay(post("/passwordIss/addFingerprintData").content("{\"luid\":\"047863CA78E0\","
                + "\"fingerprintData\":\"QUJDRA==\",\"startTime\":\"1700031770000\"}"), "/addFingerprintData");
        assertEquals("QUJDRA==", fingerprint.getString("fingerprintData"));
        assertEquals("1700031770000", fingerprint.getString("startTime"));

        JSONObject password = relay(post("/passwordIss/addPassword").content("{\"luid\":\"047863CA78E0\","
                + "\"startTime\":\"1700031770000\",\"endTime\":\"1700035370000\"}"), "/addPassword");
        assertEquals("1700031770000", password.getString("startTime"));
        assertEquals("1700035370000", password.getString("endTime"));
    }

    @Test
    void unreachableCloudAnswersFail() throws Exception {
        String host = doorLockConfig.getServiceHost();
        // Nothing listens on port 1, so the connection fails and the endpoint must answer with
        // success false.
        doorLockConfig.setServiceHost("http://localhost:1");
        RepairAdmin admin = new RepairAdmin();
        admin.setId("1");
        try {
            mockMvc.perform(post("/passwordIss/addCardInfo").header("token", JWTUtil.getToken(admin))
                    .contentType("application/json").content("{\"luid\":\"047863CA78E0\",\"card\":\"70109262\"}"))
                    .andExpect(jsonPath("$.success").value(false));
        } finally {
            // The config bean is shared by later tests in the cached context, so the host is
            // restored even when the assertion fails.
            doorLockConfig.setServiceHost(host);
        }
    }
}
