package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.PermissionSetting;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 电子锁权限配置表 Mapper 接口
 * </p>
 */
@Mapper
public interface PermissionSettingMapper extends BaseMapper<PermissionSetting> {

}
