/*
 * Declares the permission-setting service: generic CRUD over PermissionSetting plus a lookup of
 * one admin's setting by admin ID.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.PermissionSetting;

public interface PermissionSettingService   extends IService<PermissionSetting> {

    /**
     * 获取管理员的权限设置
     * @param adminId  管理员ID
     * @return  权限设置，没有时为null
     */
    PermissionSetting getPermissionSetting(int adminId);

}
