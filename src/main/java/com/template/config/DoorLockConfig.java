/*
 * Binds door-lock.* properties such as door-lock.service-host to these fields; the tests use
 * appSecret as the AES key of forwarded bodies.
 */
package com.template.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 门锁云平台配置
 */
@Data
@Component
@ConfigurationProperties(prefix = "door-lock")
public class DoorLockConfig {
    private String serviceHost;
    private String appId;
    private String appSecret;
    private String categoryId;
}
