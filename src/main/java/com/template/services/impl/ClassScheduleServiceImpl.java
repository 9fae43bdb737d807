/*
 * Binds ClassScheduleService to the generic MyBatis-Plus ServiceImpl, so every CRUD call runs
 * through ClassScheduleMapper with no custom logic.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.ClassScheduleMapper;
import com.template.model.pojo.ClassSchedule;
import com.template.services.ClassScheduleService;

import org.springframework.stereotype.Service;

@Service
public class ClassScheduleServiceImpl extends ServiceImpl<ClassScheduleMapper, ClassSchedule> implements ClassScheduleService {
}
