package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.HouseState;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 房间状态表 Mapper 接口
 * </p>
 */
@Mapper
public interface HouseStateMapper extends BaseMapper<HouseState> {

}
