/*
 * Declares the two POST endpoints of the login controller. /login takes a validated account and
 * password. /changePassword takes a validated password-change body and the encrypted user id from
 * the user_head header. The tests show /login answering without a token, while /changePassword is
 * refused with 401 unless a valid token header is present.
 */
package com.template.api;

import com.repair.model.request.changePasswordRequest;
import com.template.model.request.loginRequest;
import com.template.model.result.CommonResult;

import javax.validation.Valid;

import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

public interface LoginControllerAPI {

    @PostMapping("/login")
    CommonResult Login(@RequestBody @Valid loginRequest loginRequest, BindingResult bindingResult);

    @PostMapping("/changePassword")
    CommonResult ChangePassword(@RequestBody @Valid changePasswordRequest cpr,
                                @RequestHeader(value = "user_head") String userhead,
                                BindingResult bindingResult);
}
