/*
 * Request body for a password change. Validation rejects a blank old password, a blank new
 * password or a blank confirmation, each with its own message.
 */
package com.repair.model.request;

import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class changePasswordRequest {
    @NotBlank(message = "原密码不能为空")
    private String oldPassword;
    @NotBlank(message = "新密码不能为空")
    private String newPassword;
    @NotBlank(message = "确认密码不能为空")
    private String confirmPassword;
}
