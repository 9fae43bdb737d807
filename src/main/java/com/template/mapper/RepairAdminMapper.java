package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.RepairAdmin;

import org.apache.ibatis.annotations.Mapper;

/**
 * 维修管理员Mapper
 */
@Mapper
public interface RepairAdminMapper extends BaseMapper<RepairAdmin> {

}
