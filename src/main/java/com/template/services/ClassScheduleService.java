/*
 * Declares the MyBatis-Plus service for ClassSchedule records, with generic CRUD only.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.ClassSchedule;

public interface ClassScheduleService extends IService<ClassSchedule> {
}
