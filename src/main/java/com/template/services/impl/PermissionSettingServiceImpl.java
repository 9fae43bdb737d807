/*
 * Implements the permission-setting service by adding a single-row lookup by admin ID to the
 * generic CRUD inherited from ServiceImpl.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.PermissionSettingMapper;
import com.template.model.pojo.PermissionSetting;
import com.template.services.PermissionSettingService;

import org.springframework.stereotype.Service;

@Service
public class PermissionSettingServiceImpl extends ServiceImpl<PermissionSettingMapper, PermissionSetting> implements PermissionSettingService {

    /**
     * 获取权限设置
     * @param adminId  管理员ID
     */
    @Override
    public PermissionSetting getPermissionSetting(int adminId) {
        // The lambda query takes the column from the getter reference, and one() returns null when
        // no row matches.
        return lambdaQuery().eq(PermissionSetting::getAdminId, adminId).one();
    }
}
