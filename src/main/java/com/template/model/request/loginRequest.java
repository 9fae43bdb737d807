/*
 * Login body; a blank account or password fails validation with its message.
 */
package com.template.model.request;

import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class loginRequest {
    @NotBlank(message = "账号不能为空")
    private String account;
    @NotBlank(message = "密码不能为空")
    private String password;
}
