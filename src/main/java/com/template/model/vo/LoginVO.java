/*
 * Login answer: token, its lifetime, display name and encrypted id.
 */
package com.template.model.vo;

import lombok.Data;

@Data
public class LoginVO {
    private String token;
    private Long tokenTtl;
    private String userName;
    /**
     * 加密后的用户ID
     */
    private String userhead;
}
