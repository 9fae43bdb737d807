package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.ClassSchedule;

import org.apache.ibatis.annotations.Mapper;

/**
 * 排班Mapper
 */
@Mapper
public interface ClassScheduleMapper extends BaseMapper<ClassSchedule> {

}
