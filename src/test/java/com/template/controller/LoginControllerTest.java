/*
 * Drives /login and /changePassword through MockMvc against the full context and database. Before
 * each test it writes two admins with random accounts and the password secret1, one unfrozen and
 * one frozen. The first test checks each login outcome by its message. The second logs in, then
 * tries password changes without a token, with a bad token, with a mismatched confirmation, with a
 * wrong old password and finally correctly. It then confirms that only the new password logs in.
 */
package com.template.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.template.common.utils.AesUtils;
import com.template.model.enumModel.eStatu;
import com.template.model.pojo.RepairAdmin;
import com.template.services.RepairAdminService;

import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class LoginControllerTest {

    @Autowired
    MockMvc mockMvc;
    @Autowired
    RepairAdminService repairAdminService;

    String account;
    String frozenAccount;

    @BeforeEach
    void createAdmins() {
        // The audit fill reads the current request, so a mock request without a user_head header
        // is bound for the inserts.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
        account = createAdmin(eStatu.Unfrozen.getValue());
        frozenAccount = createAdmin(eStatu.Freeze.getValue());
        // Unbinding returns the thread to having no bound request before the MockMvc calls.
        RequestContextHolder.resetRequestAttributes();
    }

    private String createAdmin(int statu) {
        RepairAdmin admin = new RepairAdmin();
        // The random suffix keeps accounts unique across runs, which matters because the account
        // lookup expects a single row.
        admin.setAccount("test-" + UUID.randomUUID());
        // The row stores the AES ciphertext of secret1, and login with the plain secret1 succeeds
        // against it.
        admin.setPassword(AesUtils.encrypt("secret1"));
        admin.setUsername("测试管理员");
        admin.setStatu(statu);
        repairAdminService.insertRepairAdmin(admin);
        return admin.getAccount();
    }

    private ResultActions login(String account, String password) throws Exception {
        return mockMvc.perform(post("/login").contentType("application/json")
                .content(JSON.toJSONString(new JSONObject().fluentPut("account", account).fluentPut("password", password))));
    }

    private ResultActions changePassword(String token, String userhead, String oldPassword, String newPassword, String confirmPassword) throws Exception {
        JSONObject body = new JSONObject().fluentPut("oldPassword", oldPassword)
                .fluentPut("newPassword", newPassword).fluentPut("confirmPassword", confirmPassword);
        MockHttpServletRequestBuilder request = post("/changePassword").contentType("application/json")
                .header("user_head", userhead).content(body.toJSONString());
        // A null token sends no token header at all, which the interceptor answers with 401.
        return mockMvc.perform(token == null ? request : request.header("token", token));
    }

    @Test
    void loginGivesTokenOrTheReasonItFailed() throws Exception {
        login(account, "secret1").andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data.token").isNotEmpty())
                .andExpect(jsonPath("$.data.userName").value("测试管理员"))
                .andExpect(jsonPath("$.data.userhead").isNotEmpty());
        // A blank account fails bean validation, so the message comes from loginRequest's
        // constraint.
        login("", "secret1").andExpect(jsonPath("$.message").value("账号不能为空"));
        // An unknown account and a known account with a wrong password get different messages,
        // checked at the line below.
        login("nobody-" + UUID.randomUUID(), "secret1").andExpect(jsonPath("$.message").value("账号或密码错误"));
        // A correct password still fails when the account is frozen.
        login(frozenAccount, "secret1").andExpect(jsonPath("$.message").value("该账号已被冻结"));
        login(account, "wrong").andExpect(jsonPath("$.message").value("密码错误"));
    }

    @Test
    void changePasswordNeedsTokenMatchingConfirmAndOldPassword() throws Exception {
        // The login data carries both the token the interceptor checks and the encrypted id sent
        // as user_head.
        JSONObject data = JSON.parseObject(login(account, "secret1").andReturn().getResponse()
                .getContentAsString()).getJSONObject("data");
        String token = data.getString("token");
        String userhead = data.getString("userhead");

        // Both token cases are stopped with 401 by the interceptor before the controller reads the
        // body.
        changePassword(null, userhead, "secret1", "secret2", "secret2").andExpect(status().isUnauthorized());
        changePassword("bad.token.here", userhead, "secret1", "secret2", "secret2").andExpect(status().isUnauthorized());
        // Each failing call changes one input from the correct call, so its message names that
        // single fault. None of these calls alters the stored password.
        changePassword(token, userhead, "secret1", "secret2", "other").andExpect(jsonPath("$.message").value("确认密码和新密码不一致！"));
        changePassword(token, userhead, "wrong", "secret2", "secret2").andExpect(jsonPath("$.message").value("原密码错误！"));
        changePassword(token, userhead, "secret1", "secret2", "secret2").andExpect(jsonPath("$.message").value("修改成功"));

        // The new password now logs in and the old one gets the wrong-password message.
        login(account, "secret2").andExpect(jsonPath("$.success").value(true));
        login(account, "secret1").andExpect(jsonPath("$.message").value("密码错误"));
    }
}
