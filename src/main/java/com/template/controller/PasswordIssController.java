/*
 * Exposes endpoints that push door-lock credentials (cards, fingerprints, passwords) to an
 * external lock service and read device info from it. Each handler packs request fields plus the
 * configured categoryId into a map and serialises it to JSON. It then passes the JSON to
 * queryData, which encrypts it with the app secret, signs the call with an MD5 of appId plus
 * appSecret, and posts it to the configured host. Any exception is printed and turned into a
 * generic fail result.
 */
package com.template.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.template.common.utils.AesUtils;
import com.template.common.utils.HttpClientHelper;
import com.template.common.utils.MD5;
import com.template.config.DoorLockConfig;
import com.template.model.dto.CardInfoDto;
import com.template.model.dto.FingerprintDataDto;
import com.template.model.dto.PasswordDto;
import com.template.model.enumModel.PasswordUrlEnum;
import com.template.model.result.CommonResult;

import java.util.HashMap;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("passwordIss")
public class PasswordIssController {

    /**
     * Supplies categoryId, appId, appSecret and serviceHost, which every request built here uses.
     */
    @Autowired
    DoorLockConfig doorLockConfig;

    public CommonResult addPassword() {
        HashMap<String, Object> map=new HashMap<>();
        map.put("luid","047863CA78E0");
        map.put("categoryId",doorLockConfig.getCategoryId());
        map.put("card","70109262");
        map.put("cardType",0);
        map.put("userName","10000000000");
        map.put("type",4);
        map.put("startTime","1700031770000");
        map.put("endTime","1700035370000");
        String jsonContent= JSONObject.toJSONString(map);
        try {
            return CommonResult.ok(queryData(jsonContent, PasswordUrlEnum.Card_Info.getUrl()));
        } catch (Exception e) {
            e.printStackTrace();
            return CommonResult.fail();
        }

    }

    /**
     * 获取设备关联的授权设备信息
     * @param luid
     */
    @GetMapping("getDeviceInfo")
    public CommonResult getDeviceInfo(@Param("luid") String luid){
        // Only categoryId and luid are sent; both are strings, so this map is typed String rather
        // than Object.
        HashMap<String, String> map=new HashMap<>();
        map.put("categoryId",doorLockConfig.getCategoryId());
        map.put("luid",luid);
        String jsonContent= JSONObject.toJSONString(map);
        try {
            return CommonResult.ok(queryData(jsonContent, PasswordUrlEnum.Device_Info.getUrl()));
        } catch (Exception e) {
            e.printStackTrace();
            return CommonResult.fail();
        }
    }


    /**
     * 下发M1/IC卡
     * @param ciq
     */
    @PostMapping("addCardInfo")
    public CommonResult addCardInfo(@RequestBody CardInfoDto ciq){
        // Most fields are copied from CardInfoDto, while userName and type are fixed constants and
        // are not taken from the request.
        HashMap<String, Object> map=new HashMap<>();
        map.put("luid",ciq.getLuid());
        map.put("categoryId",doorLockConfig.getCategoryId());
        map.put("card",ciq.getCard());
        map.put("cardType",ciq.getCardType());
        map.put("userName","10000000000");
        map.put("type",4);
        // Start and end times are passed through unchanged, in whatever form CardInfoDto holds
        // them.
        map.put("startTime",ciq.getStartTime());
        map.put("endTime",ciq.getEndTime());
        String jsonContent= JSONObject.toJSONString(map);
        try {
            return CommonResult.ok(queryData(jsonContent, PasswordUrlEnum.Card_Info.getUrl()));
        } catch (Exception e) {
            e.printStackTrace();
            return CommonResult.fail();
        }
    }

    /**
     * 下发用户指纹
     * @param fd
     */
    @PostMapping("addFingerprintData")
    public CommonResult addFingerprintData(@RequestBody FingerprintDataDto fd){
        // The payload has the same shape as addCardInfo, with fingerprintData in place of card and
        // cardType.
        HashMap<String, Object> map=new HashMap<>();
        map.put("luid",fd.getLuid());
        map.put("categoryId",doorLockConfig.getCategoryId());
        map.put("userName","10000000000");
        map.put("fingerprintData",fd.getFingerprintData());
        map.put("type",4);
        map.put("startTime",fd.getStartTime());
        map.put("endTime",fd.getEndTime());
        String jsonContent= JSONObject.toJSONString(map);
        try {
            return CommonResult.ok(queryData(jsonContent, PasswordUrlEnum.Fingerprint_Data.getUrl()));
        } catch (Exception e) {
            e.printStackTrace();
            return CommonResult.fail();
        }
    }

    /**
     * 增加密码
     * @param pr
     */
    @PostMapping("addPassword")
    public CommonResult addPassword(@RequestBody PasswordDto pr){
        // No password value is sent; only the lock id, category, validity window and the fixed
        // userName and type go to the Password URL.
        HashMap<String, Object> map=new HashMap<>();
        map.put("luid",pr.getLuid());
        map.put("categoryId",doorLockConfig.getCategoryId());
        map.put("startTime",pr.getStartTime());
        map.put("endTime",pr.getEndTime());
        map.put("userName","10000000000");
        map.put("type",4);
        String jsonContent= JSONObject.toJSONString(map);
        try {
            return CommonResult.ok(queryData(jsonContent, PasswordUrlEnum.Password.getUrl()));
        } catch (Exception e) {
            e.printStackTrace();
            return CommonResult.fail();
        }
    }


    /**
     * Shared by every handler. It returns null when the response body is empty, and the handlers
     * then wrap that null as an ok result with no data.
     */
    public JSONObject queryData(String content,String path) throws Exception {

        //MD5签名
        String sign = MD5.getMD5(doorLockConfig.getAppId() + doorLockConfig.getAppSecret());
        //app的id
        String appId = doorLockConfig.getAppId();
        //加密后的密文
        String jsonStr = AesUtils.encrypt(content,doorLockConfig.getAppSecret());
        HttpClientHelper instance = HttpClientHelper.getInstance();
        // A leading slash is added when path lacks one, so both "a/b" and "/a/b" become
        // serviceHost + "/a/b".
        String result = instance.doPostJson(doorLockConfig.getServiceHost() + (path.startsWith("/") ? path : "/" + path), jsonStr, sign, appId);
        // A null or empty body returns null here instead of reaching the JSON parser.
        if (ObjectUtils.isEmpty(result)) {
            return null;
        }
        // A non-JSON body makes parseObject throw, and the calling handler catches that and
        // returns fail.
        JSONObject jsonObject = JSON.parseObject(result);
        System.out.println("jsonObject = " + jsonObject);
        return jsonObject;
    }

}
