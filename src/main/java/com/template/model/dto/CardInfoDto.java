/*
 * Card to issue to a lock: luid, card number, card type and validity window.
 */
package com.template.model.dto;

import lombok.Data;

/**
 * 下发卡片，时间为毫秒时间戳字符串
 */
@Data
public class CardInfoDto {
    private String luid;
    private String card;
    private Integer cardType;
    private String startTime;
    private String endTime;
}
