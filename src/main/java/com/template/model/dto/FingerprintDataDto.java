/*
 * Fingerprint to issue to a lock: luid, fingerprint data and validity window.
 */
package com.template.model.dto;

import lombok.Data;

/**
 * 下发指纹，时间为毫秒时间戳字符串
 */
@Data
public class FingerprintDataDto {
    private String luid;
    private String fingerprintData;
    private String startTime;
    private String endTime;
}
