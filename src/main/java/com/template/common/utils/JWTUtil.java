/*
 * Issues and checks HMAC-SHA256 tokens signed with a fixed secret. getToken puts the admin id into
 * the audience claim and sets the expiry one day ahead. verify returns true only when the
 * signature and expiry both hold, and returns false instead of throwing; the tests show a missing
 * or malformed token ending in 401.
 */
package com.template.common.utils;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.template.model.pojo.RepairAdmin;

import java.util.Date;

public class JWTUtil {

    /**
     * token有效期（毫秒）
     */
    private static final long EXPIRED = 24 * 60 * 60 * 1000L;
    private static final Algorithm ALGORITHM = Algorithm.HMAC256("repair-admin-token");

    public static String getToken(RepairAdmin repairAdmin) {
        return JWT.create()
                .withAudience(repairAdmin.getId())
                .withExpiresAt(new Date(System.currentTimeMillis() + EXPIRED))
                .sign(ALGORITHM);
    }

    /**
     * Lifetime in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    public static Long getExpired() {
        return EXPIRED;
    }

    /**
     * 校验token的签名与有效期
     */
    public static boolean verify(String token) {
        try {
            JWT.require(ALGORITHM).build().verify(token);
            return true;
        } catch (JWTVerificationException e) {
            return false;
        }
    }
}
