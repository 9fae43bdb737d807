/*
 * Password issue for a lock, given by luid and a validity window.
 */
package com.template.model.dto;

import lombok.Data;

/**
 * 下发密码，时间为毫秒时间戳字符串
 */
@Data
public class PasswordDto {
    private String luid;
    private String startTime;
    private String endTime;
}
