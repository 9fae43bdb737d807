package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.HouseNumber;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 房源房号表 Mapper 接口
 * </p>
 */
@Mapper
public interface HouseNumberMapper extends BaseMapper<HouseNumber> {

}
