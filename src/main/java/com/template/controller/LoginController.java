/*
 * Handles login and password change for admin accounts held by RepairAdminService. Login looks the
 * account up, rejects missing or frozen accounts, and compares the AES-encrypted submitted
 * password with the stored value. On success it returns a JWT along with the account id in
 * encrypted form. ChangePassword receives that encrypted id back in the user_head header, decrypts
 * it, and repeats the frozen-account and password checks before saving a new encrypted password.
 */
package com.template.controller;

import com.repair.model.request.changePasswordRequest;
import com.template.annotation.PassToken;
import com.template.api.LoginControllerAPI;
import com.template.common.utils.AesUtils;
import com.template.common.utils.JWTUtil;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.eStatu;
import com.template.model.pojo.RepairAdmin;
import com.template.model.request.loginRequest;
import com.template.model.result.CommonResult;
import com.template.model.vo.LoginVO;
import com.template.services.RepairAdminService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class LoginController implements LoginControllerAPI {

    /**
     * 账号服务
     */
    @Autowired
    private RepairAdminService repairAdminService;

    /**
     * 登录接口
     * @param loginRequest 登录请求（账号与密码）
     * @param bindingResult 参数注解
     * @return 登录结果
     */
    @Override
    @PassToken
    public CommonResult Login(
            @RequestBody loginRequest loginRequest,
            BindingResult bindingResult)
    {
        //参数判空与基础校验
        if (loginRequest==null) {
            // Checked before bindingResult so that a missing body gets its own message instead of
            // a field-validation one.
            return CommonResult.fail("请传递参数");
        }
        if(bindingResult.hasErrors()){
            // Field validation errors are merged into one message by paramUtils and returned
            // before the account store is queried.
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }

        //查询账号并判断
        RepairAdmin result=repairAdminService.getRepairByAccount(loginRequest.getAccount());
        if (result==null){
            return CommonResult.fail("账号或密码错误");
        }
        // The frozen status is checked before the password, so a frozen account is refused even
        // when the password is right.
        if (result.getStatu()==eStatu.Freeze.getValue()){
            return CommonResult.fail("该账号已被冻结");
        }

        //判断密码是否匹配
        String encPassword= AesUtils.encrypt(loginRequest.getPassword());
        // Passwords are compared in encrypted form: the plain input goes through the same
        // AesUtils.encrypt and the two strings are compared, so stored values must have been
        // produced by that same call.
        if (!encPassword.equals(result.getPassword())){
            return  CommonResult.fail("密码错误");
        }


        //写入JWT
        String token=JWTUtil.getToken(result);
        //写入Result
        LoginVO login=new LoginVO();
        login.setToken(token);
        // tokenTtl reports JWTUtil.getExpired() alongside the token itself.
        login.setTokenTtl(JWTUtil.getExpired());
        login.setUserName(result.getUsername());
        // The id is returned encrypted; ChangePassword and MyMetaObjectHandler decrypt it from the
        // user_head header, so all three depend on the same AesUtils pair.
        login.setUserhead(AesUtils.encrypt(result.getId()));

        return CommonResult.ok("登录成功", login);
    }

    /**
     * 修改密码
     * @param cpr 修改密码请求
     * @param userhead 加密后的用户ID
     * @param bindingResult 参数注解
     * @return 修改结果
     */
    @Override
    public CommonResult ChangePassword(
            changePasswordRequest cpr,
            @RequestHeader(value = "user_head") String userhead,
            BindingResult bindingResult)
    {
        //参数注解验证
        if(bindingResult.hasErrors()){
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }

        //判断新密码与确认密码是否一致
        if (!cpr.getNewPassword().equals(cpr.getConfirmPassword())){
            // An exact, case-sensitive match is required before any account lookup happens.
            return CommonResult.fail("确认密码和新密码不一致！");
        }

        //获取用户信息
        String userID=AesUtils.decrypt(userhead);
        // userhead is the value Login returned as userhead; decrypting it gives the account id
        // used for both the lookup and the update.
        RepairAdmin operateData=repairAdminService.getRepairById(userID);
        if (operateData==null){
            return CommonResult.fail("当前账号不合法！");
        }
        if (operateData.getStatu()==eStatu.Freeze.getValue()){
            return CommonResult.fail("该账号已被冻结");
        }

        //判断原密码是否匹配
        String oldPassword=AesUtils.encrypt(cpr.getOldPassword());
        if (!oldPassword.equals(operateData.getPassword())){
            return CommonResult.fail("原密码错误！");
        }

        //修改新密码
        RepairAdmin ra=new RepairAdmin();
        ra.setId(userID);
        // A fresh entity carrying only the id and the new encrypted password is passed to
        // updateRepairAdmin; all its other fields stay unset.
        ra.setPassword(AesUtils.encrypt(cpr.getNewPassword()));
        int result=repairAdminService.updateRepairAdmin(ra);

        // Any affected row count above zero counts as success; zero, for example when no row
        // matches the id at update time, gives 修改失败.
        return result>0? CommonResult.ok("修改成功"):CommonResult.fail("修改失败");
    }
}
